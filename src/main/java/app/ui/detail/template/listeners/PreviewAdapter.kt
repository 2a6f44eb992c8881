/*
 * Shows a mixed list of template thumbnails and native ads in a RecyclerView, with the items held
 * by an AsyncListDiffer whose currentList drives the count, the view types and the binding.
 * getItemViewType maps TemplateImage to 1 and NativeAd to 2, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder casts the holder to suit the item. Template taps reach
 * onItemClick through a throttled listener. Ads have their asset views registered before the ad is
 * attached.
 */
package app.ui.detail.template.listeners

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.data.template.TemplateImage
import app.data.template.TodoListTemplate
import app.databinding.webview.CardImageBinding
import app.databinding.webview.NativeAdBinding
import app.view.ViewExtensionsKt
import com.bumptech.glide.Glide
import com.ixtavia.wifi.scanner.master.R
import com.google.android.gms.ads.nativead.NativeAd

class PreviewAdapter(
    private val context: Context,
    @JvmField val onItemClick: (Any) -> Unit
) :
    RecyclerView.Adapter<PreviewAdapter.BaseViewHolder>() {

    abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class TemplateViewHolder(
        val binding: CardImageBinding
    ) : BaseViewHolder(binding.root)

    inner class NativeAdViewHolder(
        val binding: NativeAdBinding
    ) : BaseViewHolder(binding.root)

    private val diffCallback = DiffCallback()
    /**
     * New lists go through differ, which computes the diff on a background thread and then
     * dispatches the changes to this adapter.
     */
    @JvmField val differ = AsyncListDiffer(this, diffCallback)

    val currentList
        get() = differ.currentList

    override fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) {
        val item = differ.currentList[position]

        // Items other than TemplateImage reach the else branch and are cast to NativeAdViewHolder.
        // An item of any other type gets view type -1, so onCreateViewHolder throws before binding
        // ever happens.
        when (item) {
            is TemplateImage -> {
                (viewHolder as TemplateViewHolder).binding.let { binding ->
                    Glide.with(context)
                        .load(item.templateThumbPic)
                        .centerCrop()
                        .into(binding.image)

                    // The lambda captures the item bound at this moment, so a recycled holder
                    // reports its newest item.
                    ViewExtensionsKt.setOnThrottledClickListener(binding.root) {
                        onItemClick(item)
                    }
                }
            }
            else -> {
                (viewHolder as NativeAdViewHolder).binding.apply {
                    // Only native ads are bound here; anything else is left as it is
                    val nativeAd = item as? NativeAd ?: return

                    // The asset views are registered on the NativeAdView before setNativeAd, so
                    // the ads SDK knows which views belong to which asset.
                    nativeAdView.mediaView = nativeAdView.findViewById(R.id.ad_media)
                    nativeAdView.headlineView = nativeAdView.findViewById(R.id.ad_headline)
                    nativeAdView.callToActionView = nativeAdView.findViewById(R.id.ad_call_to_action)
                    nativeAdView.iconView = nativeAdView.findViewById(R.id.ad_app_icon)
                    nativeAdView.starRatingView = nativeAdView.findViewById(R.id.ad_stars)

                    // Populate the native ad view components
                    nativeAd.headline?.let {
                        (nativeAdView.headlineView as TextView).text = it
                    }

                    nativeAd.icon?.let { icon ->
                        (nativeAdView.iconView as ImageView).setImageDrawable(icon.drawable)
                    }

                    nativeAd.callToAction?.let {
                        (nativeAdView.callToActionView as TextView).text = it
                    }

                    // starRating is a Double, and RatingBar needs a float.
                    nativeAd.starRating?.let {
                        (nativeAdView.starRatingView as RatingBar).rating = it.toFloat()
                    }

                    // Assign native ad object to the native view
                    nativeAdView.setNativeAd(nativeAd)
                }
            }
        }
    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        // Any view type other than 1 or 2, such as the -1 for an unknown item, ends in the
        // exception.
        return when (viewType) {
            1 -> TemplateViewHolder(
                CardImageBinding.inflate(
                    LayoutInflater.from(context),
                    viewGroup,
                    false
                )
            )
            2 -> NativeAdViewHolder(
                NativeAdBinding.inflate(
                    LayoutInflater.from(context),
                    viewGroup,
                    false
                )
            )
            else -> throw IllegalStateException("No view holder found")
        }
    }

    override fun getItemCount() = differ.currentList.size

    /**
     * For example, the list [TemplateImage, NativeAd] gives the view types 1 and 2.
     */
    override fun getItemViewType(position: Int): Int {
        val item = differ.currentList[position]
        return when (item) {
            is TemplateImage -> 1
            is NativeAd -> 2
            else -> -1
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * Plain equality, so items that do not override equals match only when they are the same
         * instance.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return when {
                oldItem is TodoListTemplate && newItem is TodoListTemplate -> {
                    true
                }
                oldItem is NativeAd && newItem is NativeAd -> oldItem == newItem
                else -> oldItem == newItem
            }
        }
    }
}

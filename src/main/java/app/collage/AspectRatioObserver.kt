/*
 * Applies each aspect ratio it is given to the activity's collage view and lets the surrounding
 * parent wrap the result.
 */
package app.collage

import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.databinding.webview.ColorSettingsBinding
import com.ixtavia.wifi.scanner.master.ui.photo_colleage.PhotoCollageActivity

class AspectRatioObserver(private val activity: PhotoCollageActivity) : Observer<Float> {
    override fun onChanged(ratio: Float) {
        val binding = activity.binding<ColorSettingsBinding>()
        // Height stays 0 until the container has been laid out, so a ratio that arrives earlier is
        // dropped rather than kept for later.
        if (binding.collageContainer.height > 0) {
            activity.collageView.setAspectRatio(ratio)
            // Let the parent wrap the resized collage
            binding.collageContainerParent.apply {
                layoutParams = layoutParams.apply {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        }
    }
}

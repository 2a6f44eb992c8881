/*
 * Drives the template screen from a stream of Result values. Default shows a progress dialog,
 * Success hides it and fills the adapter, and Error hides it and toasts the message. On success
 * the template list is interleaved with native ads from the NativeAdsManager singleton, which is
 * created here if it does not exist yet. The result is then submitted through the adapter's
 * differ.
 */
package app.ui.detail.template.listeners;

import com.ixtavia.wifi.scanner.master.R;
import com.ixtavia.wifi.scanner.master.ui.template_todo.template.DetailTemplateActivity;

import app.ads.loader.Result;
import app.ads.NativeAdsManager;
import app.common.AppUtils;
import app.dialog.ProgressDialogHelper;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class DetailTemplateStateObserver implements Observer {

    private final DetailTemplateActivity activity;

    public DetailTemplateStateObserver(DetailTemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // A null value or any other Result subtype matches no branch and is ignored.
        Result result = (Result) obj;
        if (result instanceof Result.Default) {
            ProgressDialogHelper.showProgress(activity);
        } else if (result instanceof Result.Success) {
            ProgressDialogHelper.hideProgress(activity);
            List items = (List) ((Result.Success) result).value;
            if (items == null) {
                items = Collections.emptyList();
            }
            // A null or empty list leaves the adapter's current contents untouched.
            if (!items.isEmpty()) {
                PreviewAdapter adapter = activity.getAdapter();
                String nativeAdId = activity.getString(R.string.admob_native_id);
                // Creates the singleton on first use with the native ad unit id; later updates
                // reuse it.
                if (NativeAdsManager.instance == null) {
                    NativeAdsManager.instance = new NativeAdsManager(activity, nativeAdId, null);
                }
                NativeAdsManager manager = Objects.requireNonNull(NativeAdsManager.instance);
                List nativeAds = manager.nativeAds;
                // If no native ads are available yet, the templates are submitted without ads.
                if (!items.isEmpty() && !nativeAds.isEmpty()) {
                    // Every third position holds a native ad, the rest hold the templates in order
                    ArrayList mixed = new ArrayList<>();
                    int adCount = items.size() / 2;
                    ArrayList ads = new ArrayList<>();
                    int itemIndex = 0;
                    // Fills adCount+1 slots by cycling through nativeAds with modulo; with two ads
                    // and five templates adCount is 2, so the slots hold ad0, ad1, ad0.
                    for (int i = 0; i < adCount + 1; i++) {
                        ads.add(nativeAds.get(i % nativeAds.size()));
                    }
                    int total = items.size() + adCount + 1;
                    int adIndex = 0;
                    // Tracing five templates: total is 8, so positions 1 to 7 give item, item, ad,
                    // item, item, ad, item, which uses two ads and all five templates.
                    for (int position = 1; position < total; position++) {
                        if (position % 3 == 0) {
                            mixed.add(ads.get(adIndex));
                            adIndex++;
                        } else {
                            mixed.add(items.get(itemIndex));
                            itemIndex++;
                        }
                    }
                    items = mixed;
                }
                adapter.differ.submitList(items);
            }
        } else if (result instanceof Result.Error) {
            ProgressDialogHelper.hideProgress(activity);
            String message = ((Result.Error) result).message;
            if (message != null) {
                AppUtils.showToast(activity, message);
            }
        }
    }
}

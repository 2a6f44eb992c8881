/*
 * Opens the image preview screen for one template after an interstitial ad is dismissed, passing
 * that template's url under the "TemplateIntent" extra.
 */
package app.ui.detail.template.listeners;

import android.content.Intent;

import com.ixtavia.wifi.scanner.master.ui.image_preview.ImagePreviewActivity;
import com.ixtavia.wifi.scanner.master.ui.template_todo.template.DetailTemplateActivity;

import app.ads.InterstitialAdManager;
import app.data.template.TemplateImage;

public final class AdClosedPreviewListener implements InterstitialAdManager.OnAdClosedListener {
    private final DetailTemplateActivity activity;
    /**
     * Held as Object but cast to TemplateImage in onAdClosed, so it must be a TemplateImage or
     * that cast throws ClassCastException.
     */
    private final Object item;

    public AdClosedPreviewListener(DetailTemplateActivity activity, Object item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onAdClosed() {
        String templateUrl = ((TemplateImage) item).getUrl();
        Intent intent = new Intent(activity, ImagePreviewActivity.class);
        intent.putExtra("TemplateIntent", templateUrl);
        activity.startActivity(intent);
    }
}

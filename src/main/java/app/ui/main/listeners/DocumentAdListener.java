/*
 * Starts the PDF picker once the interstitial ad is closed, so the picker opens only after the ad
 * is gone.
 */
package app.ui.main.listeners;

import android.content.Intent;

import app.ads.InterstitialAdManager;

import com.ixtavia.wifi.scanner.master.ui.main.MainActivity;

/**
 * Runs when the interstitial ad closes and starts the pick of a PDF document. The pick comes back
 * to MainActivity under request 300.
 */
public final class DocumentAdListener implements InterstitialAdManager.OnAdClosedListener {
    public final MainActivity activity;

    public DocumentAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClosed() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // CATEGORY_OPENABLE limits the picker to items that can be opened as a stream.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/pdf");
        activity.startActivityForResult(intent, 300);
    }
}

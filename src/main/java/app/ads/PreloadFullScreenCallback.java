/*
 * Full-screen callback on ads loaded through InterstitialLoadCallback. On dismiss it tells the
 * manager's listener that the ad closed and loads again through a new InterstitialLoadCallback,
 * which attaches a fresh instance of this class. A failed show triggers one reload, guarded by the
 * manager's isRetrying flag.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class PreloadFullScreenCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback loadCallback;

    public PreloadFullScreenCallback(InterstitialLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        // Called when an impression is recorded for the ad.
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        // Called when ad is shown.
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        if (loadCallback.interstitialManager.listener != null) {
            loadCallback.interstitialManager.listener.onAdClosed();
        }
        // The reload uses the manager's context and a new load callback, keeping later ads on this
        // callback chain.
        InterstitialAd.load(loadCallback.interstitialManager.context, "", new AdRequest.Builder().build(), new InterstitialLoadCallback(loadCallback.interstitialManager));
        // Called when ad is dismissed.
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        Log.e("InterstitialAd", "onAdFailedToShowFullScreenContent: " + adError);
        // Called when ad fails to show.
        if (!loadCallback.interstitialManager.isRetrying) {
            // Set before loading, so repeated show failures start only one reload; showAd clears
            // it when an ad is next available.
            loadCallback.interstitialManager.isRetrying = true;
            InterstitialAd.load(loadCallback.interstitialManager.context, "", new AdRequest.Builder().build(), new InterstitialLoadCallback(loadCallback.interstitialManager));
        }
    }
}

/*
 * Load callback for the reload after an interstitial closes or fails to show. It stores the new ad
 * on the manager and attaches an InterstitialFullScreenCallback carrying the same context and ad
 * unit, so that callback can load again later.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialPreloadCallback extends InterstitialAdLoadCallback {
    public final InterstitialAdManager interstitialManager;
    public final Context context;
    public final String adUnitId;
    public InterstitialPreloadCallback(InterstitialAdManager interstitialManager, Context context, String adUnitId) {
        this.interstitialManager = interstitialManager;
        this.context = context;
        this.adUnitId = adUnitId;
    }
    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);
        interstitialManager.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(interstitialManager, context, adUnitId));
    }

    /**
     * A failure leaves the manager's ad as it was, and nothing retries here.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
    }
}

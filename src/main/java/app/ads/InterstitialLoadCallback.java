/*
 * Receives the result of the load started by InterstitialAdManager.showAd. A loaded ad is stored
 * on the manager and given a PreloadFullScreenCallback, which later reloads through this class
 * again. A failure clears the stored ad.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final InterstitialAdManager interstitialManager;

    public InterstitialLoadCallback(InterstitialAdManager interstitialManager) {
        this.interstitialManager = interstitialManager;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);
        interstitialManager.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new PreloadFullScreenCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Log.e("InterstitialAd", "onAdFailedToLoad: " + loadAdError.getMessage());
        // Cleared so the next showAd call starts another load rather than showing an old ad.
        interstitialManager.interstitialAd = null;
    }
}

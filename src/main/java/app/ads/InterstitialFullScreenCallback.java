/*
 * Reacts to the full-screen lifecycle of an interstitial loaded through
 * InterstitialPreloadCallback. On dismiss or show failure it tells the manager's current listener
 * that the ad closed, dismisses the shared loading dialog, and starts a new load whose callback
 * attaches another instance of this class, so the cycle repeats. On show it clears the manager's
 * ad so that showAd will not reuse a spent ad.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterstitialFullScreenCallback extends FullScreenContentCallback {
    public final InterstitialAdManager interstitialManager;
    public final Context context;
    public final String adUnitId;

    public InterstitialFullScreenCallback(InterstitialAdManager interstitialManager, Context context, String adUnitId) {
        this.interstitialManager = interstitialManager;
        this.context = context;
        this.adUnitId = adUnitId;
    }
    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        Log.d("InterstitialAd", "The ad was dismissed.");
        if (interstitialManager.listener != null) {
            interstitialManager.listener.onAdClosed();
        }
        // The new InterstitialPreloadCallback keeps this context and ad unit, so the next ad gets
        // this callback too.
        InterstitialAd.load(context, adUnitId, new AdRequest.Builder().build(), new InterstitialPreloadCallback(interstitialManager, context, adUnitId));
        if (InterstitialAdManager.alertDialog != null) InterstitialAdManager.alertDialog.dismiss();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when ad fails to show.
        Log.d("InterstitialAd", "The ad failed to show." + adError.getMessage());
        if (interstitialManager.listener != null) {
            interstitialManager.listener.onAdClosed();
        }
        if (InterstitialAdManager.alertDialog != null) InterstitialAdManager.alertDialog.dismiss();
        InterstitialAd.load(context, adUnitId, new AdRequest.Builder().build(), new InterstitialPreloadCallback(interstitialManager, context, adUnitId));
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when ad is shown.
        if (InterstitialAdManager.alertDialog != null) InterstitialAdManager.alertDialog.dismiss();
        // Cleared once shown, so a later showAd call finds no ad and loads instead of showing this
        // one again.
        interstitialManager.interstitialAd = null;
        Log.d("InterstitialAd", "The ad was shown.");
    }
}

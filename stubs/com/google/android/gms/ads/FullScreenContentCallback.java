// Stand-in for Google Mobile Ads (not served here; an ad service is not rebuilt): every load answers no fill.
package com.google.android.gms.ads;

/** Callbacks of a full-screen ad; the stand-in never shows one, so none is ever called by it. */
public class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdImpression() {
    }
}

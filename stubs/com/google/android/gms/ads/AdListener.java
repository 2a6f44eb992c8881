// Stand-in for Google Mobile Ads (not served here; an ad service is not rebuilt): every load answers no fill.
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * Only the failure callback exists here; the library's AdListener also has onAdLoaded,
     * onAdOpened, onAdClosed and onAdClicked.
     */
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}

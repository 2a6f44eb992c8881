// Stand-in for Google Mobile Ads (not served here; an ad service is not rebuilt): every load answers no fill.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}

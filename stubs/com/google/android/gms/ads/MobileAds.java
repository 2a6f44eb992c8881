// Stand-in for Google Mobile Ads (not served here; an ad service is not rebuilt): every load answers no fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    /** Nothing to set up: the stand-in has no ad service to reach. */
    public static void initialize(Context context) {
        // Only logs; the library's initialize starts the ads SDK.
        Log.i("Ads", "MobileAds stand-in initialized; every load answers no fill.");
    }
}

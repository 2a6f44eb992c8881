// Stand-in for Google Mobile Ads (not served here; an ad service is not rebuilt): every load answers no fill.
package com.google.android.gms.ads;

import android.app.Activity;

/** The activity that hosts a full-screen ad; the stand-in never starts it. */
public class AdActivity extends Activity {
}

// Stand-in for Google Mobile Ads (not served here; an ad service is not rebuilt): every load answers no fill.
package com.google.android.gms.ads;

/** An ad request; the stand-in carries no targeting. */
public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

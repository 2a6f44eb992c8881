/*
 * Static helpers that screens share: short toasts, drawable lookup, and a banner ad that is built
 * in code, put into a given frame and then asked to load. The methods keep no state between calls.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ixtavia.wifi.scanner.master.R;

/** App utility: short toasts, the banner slot of a screen, drawables by id. */
public final class AppUtils {
  private AppUtils() {
  }

  /** Shows message as a short toast. */
  public static void showToast(Context context, String message) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
  }

  /** Puts a banner ad view into frame and loads it. */
  public static void loadBanner(Activity activity, FrameLayout frame) {
    // Each call makes and adds a new AdView and never clears frame, so two calls for one frame
    // leave two banners in it.
    AdView adView = new AdView(activity);
    adView.setAdSize(AdSize.BANNER);
    adView.setAdUnitId(activity.getString(R.string.admob_banner_id));
    frame.addView(adView);
    adView.loadAd(new AdRequest.Builder().build());
  }

  /** The drawable of resource id. */
  public static Drawable getDrawable(Context context, int id) {
    return ContextCompat.getDrawable(context, id);
  }
}

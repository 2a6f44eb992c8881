/*
 * Inflates the native_ad layout and checks that seven child views, from the headline through the
 * star rating, exist before building the binding. The lookups run in a fixed order, each nested
 * inside the previous success, and the first absent view ends the chain with an exception that
 * names it. The root is cast to NativeAdView and passed as both rootView and adView, so those two
 * fields and getNativeAdView() return one object.
 */
package app.databinding.webview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixtavia.wifi.scanner.master.R;

/** Binding for a Google AdMob native ad layout. */
public final class NativeAdBinding implements ViewBinding {
  /**
   * rootView and adView are both NativeAdView; getRoot() always returns rootView, so code needing adView
   * must read that field.
   */
  public final NativeAdView rootView;

  public final NativeAdView adView;

  public NativeAdBinding(NativeAdView rootView, TextView headline,
      ImageView icon, TextView body, TextView cta, TextView price, MediaView media,
      RatingBar starRating, NativeAdView adView) {
    this.rootView = rootView;
    this.adView = adView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns adView, which inflate sets to the same view as rootView.
   */
  public NativeAdView getNativeAdView() {
    return adView;
  }

  public static NativeAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflated view itself comes back, which the NativeAdView cast
    // further down relies on; attaching, when asked, is done by hand.
    View view = inflater.inflate(R.layout.native_ad, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    // missingId always holds the ID being looked up, so the exception names the first one absent.
    int missingId = R.id.ad_headline;
    TextView headline = (TextView) view.findViewById(missingId);
    if (headline != null) {
      missingId = R.id.ad_app_icon;
      ImageView icon = (ImageView) view.findViewById(missingId);
      if (icon != null) {
        missingId = R.id.ad_body;
        TextView body = (TextView) view.findViewById(missingId);
        if (body != null) {
          missingId = R.id.ad_call_to_action;
          TextView cta = (TextView) view.findViewById(missingId);
          if (cta != null) {
            missingId = R.id.ad_price;
            TextView price = (TextView) view.findViewById(missingId);
            if (price != null) {
              missingId = R.id.ad_media;
              MediaView media = (MediaView) view.findViewById(missingId);
              if (media != null) {
                missingId = R.id.ad_stars;
                RatingBar starRating = (RatingBar) view.findViewById(missingId);
                if (starRating != null) {
                  NativeAdView adView = (NativeAdView) view;
                  return new NativeAdBinding(adView, headline, icon, body, cta, price, media, starRating, adView);
                }
              }
            }
          }
        }
      }
    }
    // Reached whenever any lookup returns null. Example: if the headline, icon and body exist but
    // ad_call_to_action does not, missingId still holds that id, and the message names it.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
  }
}

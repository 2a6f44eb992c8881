package app.databinding.webview;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/** Binding for a Google AdMob native ad layout. */
public final class NativeAdBinding implements g.f0.a {
  /**
   * rootView and adView are both NativeAdView; b() always returns rootView, so code needing adView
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
  public View b() {
    return rootView;
  }

}

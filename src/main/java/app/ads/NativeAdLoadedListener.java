/*
 * Called once per loaded native ad; each call grows the manager's shared list by one and then
 * republishes every ad loaded so far.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps each loaded native ad on the manager and publishes a copy of the list to its live data and
 * state flow.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
  public final NativeAdsManager manager;

  public NativeAdLoadedListener(NativeAdsManager manager) {
    this.manager = manager;
  }

  @Override
  public void onNativeAdLoaded(NativeAd nativeAd) {
    manager.nativeAds.add(nativeAd);
    // Copied after the add, so the snapshot includes this ad; later loads grow the manager's list
    // but not this copy, and both observers receive the same snapshot object.
    List<NativeAd> ads = new ArrayList<>(manager.nativeAds);
    manager.adsLiveData.postValue(ads);
    manager.adsStateFlow.setValue(ads);
  }
}

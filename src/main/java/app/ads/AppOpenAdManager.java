package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Manages loading and showing app open ads.
 */
public final class AppOpenAdManager {
  public static AppOpenAdManager instance;
  public AppOpenAd appOpenAd = null;
  public boolean isLoading = false;
  public boolean isShowing = false;

  public long loadTime = 0;
  public final String adUnitId;

  public AppOpenAdManager(String admobId, DefaultConstructorMarker marker) {
    this.adUnitId = admobId;
  }

  /**
   * Check if ad exists and can be shown.
   */
  public final boolean isAdAvailable() {
    long dateDifference = new Date().getTime() - this.loadTime;
    // An ad stays available for four hours after loading (4 x 3,600,000 ms = 14,400,000 ms). A
    // null ad is never available, whatever loadTime holds.
    long numMilliSecondsPerHour = 3600000 * 4L;
    return this.appOpenAd != null && dateDifference < numMilliSecondsPerHour;
  }

  /**
   * Request an ad.
   */
  public final void loadAd(Context context) {
    // Returns early while a request is in flight or a fresh ad is cached, so repeated calls never
    // stack requests.
    if (isLoading || isAdAvailable()) {
      return;
    }
    isLoading = true;
    AdRequest request = new AdRequest.Builder().build();
    AppOpenAd.load(
        context,
        this.adUnitId,
        request,
        1 /* Portrait */,
        new AppOpenAd.AppOpenAdLoadCallback() {

          @Override
          public void onAdLoaded(AppOpenAd appOpenAd) {
            AppOpenAdManager.this.appOpenAd = appOpenAd;
            AppOpenAdManager.this.isLoading = false;
            AppOpenAdManager.this.loadTime = (new Date()).getTime();

            Log.d("AppOpenAdManager", "onAdLoaded.");
          }

          @Override
          public void onAdFailedToLoad(LoadAdError loadAdError) {
            // Clearing isLoading lets a later loadAd call try again. Nothing here retries on its
            // own.
            AppOpenAdManager.this.isLoading = false;

            Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.getMessage());
          }
        });
  }

  /**
   * Show the ad if one isn't already showing.
   *
   * @param activity the activity that shows the app open ad
   * @param onShowAdCompleteListener the listener to be notified when an app open ad is complete
   */
  public final void showAdIfAvailable(Activity activity, OnShowAdCompleteListener onShowAdCompleteListener) {
    if (isShowing) {
      Log.d("AppOpenAdManager", "The app open ad is already showing.");
      return;
    }

    // With no usable ad, the listener is told the flow is complete right away so the caller is not
    // left waiting. A reload is then started for the next chance.
    if (!isAdAvailable()) {
      Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
      onShowAdCompleteListener.onShowAdComplete();
      loadAd(activity);
      return;
    }

    Log.d("AppOpenAdManager", "Will show ad.");

    Objects.requireNonNull(appOpenAd);
    appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
      @Override
      public void onAdDismissedFullScreenContent() {
        // The used ad must be dropped before reloading. Otherwise isAdAvailable still reports it
        // and loadAd returns early.
        AppOpenAdManager.this.appOpenAd = null;
        AppOpenAdManager.this.isShowing = false;

        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");

        onShowAdCompleteListener.onShowAdComplete();
        loadAd(activity);
      }

      @Override
      public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        AppOpenAdManager.this.appOpenAd = null;
        AppOpenAdManager.this.isShowing = false;

        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.getMessage());

        onShowAdCompleteListener.onShowAdComplete();
        loadAd(activity);
      }

      @Override
      public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
      }
    });
    // Set before show, so a call that arrives before the dismiss or failure callback returns
    // early. Those callbacks clear it, or the AdActivity case below.
    isShowing = true;
    // No app open ad is shown over an AdActivity, which already hosts a full-screen ad: the flow is
    // complete at once, and the ad stays for a later call.
    if (activity instanceof AdActivity) {
      isShowing = false;
      onShowAdCompleteListener.onShowAdComplete();
      return;
    }
    if (appOpenAd != null) {
      appOpenAd.show(activity);

    }
  }
}

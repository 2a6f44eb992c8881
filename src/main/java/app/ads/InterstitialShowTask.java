/*
 * Posted by showAd 500 ms after the loading dialog opens, it shows the manager's stored ad over
 * the activity.
 */
package app.ads;

import android.app.Activity;

public final class InterstitialShowTask implements Runnable {
  public final InterstitialAdManager interstitialManager;
  public final Activity activity;

  @Override // java.lang.Runnable
  public final void run() {
    InterstitialAdManager interstitialManager = this.interstitialManager;
    Activity activity = this.activity;
    interstitialManager.interstitialAd.show(activity);
    // Restamps the shown time after show, restarting the 20-second gap from now.
    interstitialManager.lastShownTime = System.currentTimeMillis();
  }

  public InterstitialShowTask(InterstitialAdManager interstitialManager, Activity activity) {
    this.interstitialManager = interstitialManager;
    this.activity = activity;
  }
}

package app.ads;

/**
 * Interface definition for a callback to be invoked when an app open ad is complete.
 */
public interface OnShowAdCompleteListener {
  /**
   * Called once the ad flow ends: dismissed, failed to show, or no ad was available.
   */
  void onShowAdComplete();
}

/*
 * Ad-complete listener that does nothing, for callers needing no follow-up.
 */
package app.ads;

public final class EmptyShowCompleteListener implements OnShowAdCompleteListener {
  @Override
  public void onShowAdComplete() {
  }
}

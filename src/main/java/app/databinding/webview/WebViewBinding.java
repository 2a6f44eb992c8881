/*
 * Holds a browser screen's views under a ConstraintLayout root and exposes six of them under a
 * second name each. The alias fields point to the same objects as the first set, so edtUrlInput is
 * urlInput, flBanner is container, and so on; acting on one acts on both.
 */
package app.databinding.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WebViewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final EditText urlInput;

  public final FrameLayout container;

  public final ImageView backButton;

  public final ImageView forwardButton;

  public final ProgressBar progressBar;

  public final Toolbar toolbar;

  public final WebView webView;

  /** The same views under the names the web screen and its listeners read (the layout's ids). */
  public final EditText edtUrlInput;

  public final FrameLayout flBanner;

  public final ImageView imgClear;

  public final ImageView imgReload;

  public final ProgressBar progressLoading;

  public final WebView webview;

  /**
   * backButton comes before forwardButton, and both are ImageViews. Swapping them still compiles,
   * but it also swaps what imgClear and imgReload point to.
   */
  public WebViewBinding(ConstraintLayout rootView, EditText urlInput,
      FrameLayout container, ImageView backButton, ImageView forwardButton,
      LinearLayout topControls, ProgressBar progressBar, ConstraintLayout title, Toolbar toolbar,
      WebView webView) {
    this.rootView = rootView;
    this.urlInput = urlInput;
    this.container = container;
    this.backButton = backButton;
    this.forwardButton = forwardButton;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webView = webView;
    this.edtUrlInput = urlInput;
    this.flBanner = container;
    // imgClear is the view passed as backButton and imgReload the one passed as forwardButton, so
    // callers using the alias names act on those same ImageViews.
    this.imgClear = backButton;
    this.imgReload = forwardButton;
    this.progressLoading = progressBar;
    this.webview = webView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}

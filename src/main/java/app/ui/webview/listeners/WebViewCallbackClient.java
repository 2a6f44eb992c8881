/*
 * Adapts WebViewClient events to the WebViewCallback interface. It forwards page start, page
 * finish and load errors, plus progress readings taken during resource loads and when the page
 * first becomes visible. Each override calls super before notifying the callback.
 */
package app.ui.webview.listeners;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Objects;

/**
 * Use the WebViewCallbackClient class to handle WebView events and provide callback functions. The
 * constructor takes an instance of the WebViewCallback interface as a parameter.
 */
public final class WebViewCallbackClient extends WebViewClient {
    /**
     * Must be non-null, since every override calls it directly.
     */
    private final WebViewCallback callback;

    public WebViewCallbackClient(WebViewCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onLoadResource(WebView webView, String str) {
        super.onLoadResource(webView, str);
        // Progress is the WebView's 0 to 100 percentage; a call without a WebView sends no update.
        if (webView != null) {
            int progress = webView.getProgress();
            callback.onProgressChanged(progress);
        }
    }

    @Override
    public void onPageCommitVisible(WebView webView, String str) {
        super.onPageCommitVisible(webView, str);
        // Unlike onLoadResource, a null WebView here throws NullPointerException instead of being
        // skipped.
        callback.onProgressChanged(Objects.requireNonNull(webView).getProgress());
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        callback.onPageFinished();
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        // Logs the progress at page start, or null when no WebView is given.
        timber.log.Timber.d("onPageStarted: " + (webView != null ? Integer.valueOf(webView.getProgress()) : null));
        callback.onPageStarted();
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        // When no error object is given, String.valueOf passes the text "null".
        callback.onReceivedError(String.valueOf(webResourceError != null ? webResourceError.getDescription() : null));
    }
}

package app.ui.webview.listeners;

/**
 * Use the WebViewCallback interface to provide callback functions for various events that can occur with the WebView.
 */
public interface WebViewCallback {
    void onPageStarted();
    void onPageFinished();
    /**
     * A missing error object arrives as the text "null".
     */
    void onReceivedError(String error);
    void onProgressChanged(int newProgress);
}

/*
 * One control serves as both stop and clear, choosing by the activity's isLoading flag at click
 * time, so that flag must match the WebView's loading state.
 */
package app.ui.webview.listeners;

import android.view.View;

import com.ixtavia.wifi.scanner.master.ui.webview.WebviewActivity;

import app.databinding.webview.WebViewBinding;

/**
 * Stops loading while a page loads, otherwise clears the address bar
 */
public final class WebviewClearOrStopListener implements View.OnClickListener {
    private final WebviewActivity activity;
    private final WebViewBinding binding;

    public WebviewClearOrStopListener(WebviewActivity activity, WebViewBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        if (activity.isLoading) {
            binding.webview.stopLoading();
        } else {
            // Empties the existing Editable in place rather than setting new text.
            binding.edtUrlInput.getText().clear();
        }
    }
}

/*
 * Reloads whatever page the bound WebView currently shows when the attached view is clicked.
 */
package app.ui.webview.listeners;

import android.view.View;

import app.databinding.webview.WebViewBinding;

/**
 * Reload the current url
 */
public final class WebviewReloadClickListener implements View.OnClickListener {
    private final WebViewBinding binding;

    public WebviewReloadClickListener(WebViewBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        binding.webview.reload();
    }
}

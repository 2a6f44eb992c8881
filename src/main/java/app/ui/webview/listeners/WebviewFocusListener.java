/*
 * Shows the address field's clear icon when the field gains focus; losing focus changes nothing,
 * so the icon stays visible once this listener has shown it.
 */
package app.ui.webview.listeners;

import android.view.View;

import app.databinding.webview.WebViewBinding;

/**
 * Shows the clear button when the address bar gains focus
 */
public final class WebviewFocusListener implements View.OnFocusChangeListener {
    private final WebViewBinding binding;

    public WebviewFocusListener(WebViewBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            View imgClear = binding.imgClear;
            imgClear.setVisibility(View.VISIBLE);
        }
    }
}

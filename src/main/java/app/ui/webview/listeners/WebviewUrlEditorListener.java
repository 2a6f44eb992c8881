/*
 * Reacts only to the keyboard's Go action. It loads the activity's home url directly when it
 * matches Android's web url pattern, and otherwise appends it to the search url to run a search.
 */
package app.ui.webview.listeners;

import android.util.Patterns;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ixtavia.wifi.scanner.master.ui.webview.WebviewActivity;

import app.databinding.webview.WebViewBinding;

/**
 * Load page when user taps the Go action
 */
public final class WebviewUrlEditorListener implements TextView.OnEditorActionListener {
    private final WebviewActivity activity;
    private final WebViewBinding binding;

    public WebviewUrlEditorListener(WebviewActivity activity, WebViewBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_GO) {
            // For example, text that looks like a domain loads as it is, while plain words are
            // sent as the search url followed by those words, without any encoding.
            if (Patterns.WEB_URL.matcher(activity.getHomeUrl()).matches()) {
                binding.webview.loadUrl(activity.getHomeUrl());
            } else {
                binding.webview.loadUrl(activity.getSearchUrl() + activity.getHomeUrl());
            }
            // The address bar is overwritten with the url the WebView reports after the load.
            binding.edtUrlInput.setText(binding.webview.getUrl(), TextView.BufferType.EDITABLE);
        }
        // Returning false marks the action as not consumed, so default editor handling still runs
        // after the load.
        return false;
    }
}

/*
 * Sends a click on the web screen's back control through the activity's OnBackPressedDispatcher,
 * so enabled back callbacks handle it as they would a system back press.
 */
package app.ui.webview.listeners;

import android.view.View;

import com.ixtavia.wifi.scanner.master.ui.webview.WebviewActivity;

public final class WebviewBackClickListener implements View.OnClickListener {
    private final WebviewActivity activity;

    public WebviewBackClickListener(WebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}

/*
 * Sends a click through the activity's OnBackPressedDispatcher, so any enabled back callbacks
 * handle it just as they would a system back press.
 */
package app.ui.detail.template.listeners;

import android.view.View;

import com.ixtavia.wifi.scanner.master.ui.template_todo.template.DetailTemplateActivity;

/**
 * Goes back when the toolbar's back button is clicked
 */
public final class DetailTemplateClickListener implements View.OnClickListener {
    private final DetailTemplateActivity activity;

    public DetailTemplateClickListener(DetailTemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}

/*
 * Handles a click by sending a back press through the template activity's back-press dispatcher,
 * so any registered back callbacks run first, exactly as they would for the system back key.
 */
package app.template;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.ixtavia.wifi.scanner.master.ui.template_todo.TemplateActivity;

import k.t.c.j_2;

public final class RetryClickListener implements View.OnClickListener {

    public final TemplateActivity activity;

    @Override
    public final void onClick(View view) {
        ComponentActivity componentActivity = this.activity;
        j_2.f(componentActivity, "this$0");
        componentActivity.getOnBackPressedDispatcher().onBackPressed();
    }

    public RetryClickListener(TemplateActivity templateActivity) {
        activity = templateActivity;
    }
}

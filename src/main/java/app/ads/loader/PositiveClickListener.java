package app.ads.loader;

import android.view.View;

/**
 * Handles the confirm button of a ConfirmDialog.
 */
public final class PositiveClickListener implements View.OnClickListener {
    public final ConfirmDialog dialog;

    public PositiveClickListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Calls dismiss() before the positive callback, the reverse of the cancel handler's
     * order.
     */
    @Override
    public final void onClick(View view) {
        ConfirmDialog dialog = this.dialog;
        k.t.c.j_2.f(dialog, "this$0");
        dialog.dismiss();
        dialog.onPositiveClick.invoke();
    }
}

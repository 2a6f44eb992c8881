package app.ads.loader;

import android.view.View;

/**
 * Handles the cancel button of a ConfirmDialog.
 */
public final class NegativeClickListener implements View.OnClickListener {
    public final ConfirmDialog dialog;

    public NegativeClickListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Runs the negative callback before dismiss(), so the callback still sees the dialog in
     * its state before that call.
     */
    @Override
    public final void onClick(View view) {
        ConfirmDialog dialog = this.dialog;
        k.t.c.j_2.f(dialog, "this$0");
        dialog.onNegativeClick.invoke();
        dialog.dismiss();
    }
}

package app.dialog;

import android.app.AlertDialog;
import android.view.ViewGroup;

import com.ixtavia.wifi.scanner.master.R;

import androidx.fragment.app.FragmentActivity;

public final class ProgressDialogHelper {
    /**
     * One dialog is shared by all callers. It stays bound to the activity that first built it
     * until hideProgressDialog clears it.
     */
    public static AlertDialog progressDialog;

    public static final void hideProgressDialog(FragmentActivity activity) {
        // A finishing activity's dialog is dismissed and cleared too; only once the activity is
        // destroyed is its window gone, and then nothing happens.
        if (!activity.isDestroyed()) {
            AlertDialog alertDialog = progressDialog;
            if (alertDialog != null) {
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
            progressDialog = null;
        }
    }

    /** The same as hideProgressDialog, under the name the template screens call. */
    public static final void hideProgress(FragmentActivity activity) {
        hideProgressDialog(activity);
    }

    /** The same as showProgressDialog, under the name the template screens call. */
    public static final void showProgress(FragmentActivity activity) {
        showProgressDialog(activity);
    }

    public static final void showProgressDialog(FragmentActivity activity) {
        if (!activity.isFinishing()) {
            try {
                AlertDialog alertDialog = progressDialog;
                if (alertDialog != null) {
                    alertDialog.show();
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setView(activity.getLayoutInflater().inflate(R.layout.progress_bar, (ViewGroup) null));
                // Not cancelable, so only hideProgressDialog closes it.
                builder.setCancelable(false);
                progressDialog = builder.create();
                AlertDialog alertDialog2 = progressDialog;
                if (alertDialog2 != null) {
                    alertDialog2.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

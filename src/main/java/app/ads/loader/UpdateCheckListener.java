/*
 * Success listener for an app update check. When the Play update check reports an available
 * update, it shows a non-cancelable ConfirmDialog whose texts come from string resources.
 * Confirming runs StartUpdateAction, which begins the update flow with the same AppUpdateInfo. The
 * negative button runs FinishActivityAction and closes the activity. Any other availability value
 * does nothing.
 */
package app.ads.loader;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.ixtavia.wifi.scanner.master.R;

import androidx.fragment.app.FragmentActivity;

public final class UpdateCheckListener implements OnSuccessListener<Object> {
    public final FragmentActivity activity;
    public final UpdateManagerHolder updateHolder;

    public UpdateCheckListener(FragmentActivity activity, UpdateManagerHolder updateHolder) {
        this.activity = activity;
        this.updateHolder = updateHolder;
    }

    @Override
    public final void onSuccess(Object obj) {
        FragmentActivity activity = this.activity;
        UpdateManagerHolder updateHolder = this.updateHolder;
        // The result is cast unchecked, so a result that is not an AppUpdateInfo fails here with
        // ClassCastException.
        AppUpdateInfo updateInfo = (AppUpdateInfo) obj;
        k.t.c.j_2.f(activity, "$activity");
        k.t.c.j_2.f(updateHolder, "this$0");
        // 2 means an update is available
        if (updateInfo.updateAvailability() == 2) {
            String title = activity.getString(R.string.update_new_version);
            k.t.c.j_2.e(title, "activity.getString(R.string.update_new_version)");
            String message = activity.getString(R.string.update_message);
            k.t.c.j_2.e(message, "activity.getString(R.string.update_message)");
            String positiveText = activity.getString(R.string.update);
            k.t.c.j_2.e(positiveText, "activity.getString(R.string.update)");
            // The dialog is added to the activity's support fragment manager under the tag "He".
            ConfirmDialog.newInstance(title, message, positiveText,
                    new StartUpdateAction(updateHolder, updateInfo, activity),
                    new FinishActivityAction(activity)).show(activity.getSupportFragmentManager(), "He");
        }
    }
}

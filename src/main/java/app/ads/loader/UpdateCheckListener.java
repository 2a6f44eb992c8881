package app.ads.loader;

import com.ixtavia.wifi.scanner.master.R;

import g.p.b.r;

/**
 * Shows an update prompt when the update check succeeds.
 */
public final class UpdateCheckListener implements h.h.b.b.m.f_2 {
    public final r activity;
    public final UpdateManagerHolder updateHolder;

    public UpdateCheckListener(r activity, UpdateManagerHolder updateHolder) {
        this.activity = activity;
        this.updateHolder = updateHolder;
    }

    @Override
    public final void onSuccess(Object obj) {
        r activity = this.activity;
        UpdateManagerHolder updateHolder = this.updateHolder;
        h.h.b.d.a.a.a updateInfo = (h.h.b.d.a.a.a) obj;
        k.t.c.j_2.f(activity, "$activity");
        k.t.c.j_2.f(updateHolder, "this$0");
        // 2 means an update is available
        if (updateInfo.a == 2) {
            String title = activity.getString(R.string.update_new_version);
            k.t.c.j_2.e(title, "activity.getString(R.string.update_new_version)");
            String message = activity.getString(R.string.update_message);
            k.t.c.j_2.e(message, "activity.getString(R.string.update_message)");
            String positiveText = activity.getString(R.string.update);
            k.t.c.j_2.e(positiveText, "activity.getString(R.string.update)");
            // Declining finishes the activity, so the user cannot go on without updating.
            ConfirmDialog.newInstance(title, message, positiveText,
                    new StartUpdateAction(updateHolder, updateInfo, activity),
                    new FinishActivityAction(activity)).n0(activity.q(), "He");
        }
    }
}

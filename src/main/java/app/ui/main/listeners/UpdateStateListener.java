/*
 * Listens for in-app update install progress and shows the update_is_downloading message when the
 * status is 2. onStateUpdate delegates to a, which casts its argument back to InstallState, checks
 * the status and builds the message. The message is passed to i.a.a.a.a with an info icon and the
 * infoColor and defaultTextColor colours, and the result is shown at once. A new message appears
 * for each callback that reports status 2.
 */
package app.ui.main.listeners;

import android.app.Activity;
import android.graphics.Typeface;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.ixtavia.wifi.scanner.master.R;
import com.ixtavia.wifi.scanner.master.ui.main.MainActivity;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import k.t.c.j_2;

/**
 * Receives install state updates and shows the "update is downloading" message only when
 * state.installStatus() returns 2. Every other value is ignored.
 */
public final class UpdateStateListener implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public UpdateStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        // Kept separate so a holds all the work; this method only forwards the state.
        a(state);
    }

    public final void a(Object object) {
        Activity activity = this.activity;
        // The cast holds because onStateUpdate only passes an InstallState.
        InstallState state = (InstallState) object;

        kotlin.Pair<String, Integer> cameraPermission = MainActivity.cameraPermission;

        j_2.f(activity, "this$0");
        j_2.f(state, "state");
        if (state.installStatus() == 2) {
            String message = activity.getString(R.string.update_is_downloading);
            // getString resolves the text in the activity's current locale.
            j_2.e(message, "getString(R.string.update_is_downloading)");

            j_2.f(activity, "<this>");
            j_2.f(message, "message");
            Typeface typeface = i.a.a.a.a_4;
            // Arguments in order are the activity, the message, the info icon, the two colours, 0,
            // and two true flags; show() is called on the returned object right away.
            i.a.a.a.a(activity,
                    message,
                    AppCompatResources.getDrawable(activity, R.drawable.ic_info_outline_white_24dp),
                    ContextCompat.getColor(activity, R.color.infoColor),
                    ContextCompat.getColor(activity, R.color.defaultTextColor),
                    0,
                    true,
                    true).show();
        }
    }
}

/*
 * Callback that starts the Play in-app update flow when the user confirms the update dialog. It
 * takes the AppUpdateManager from the shared UpdateManagerHolder and builds AppUpdateOptions with
 * update type 1 and asset pack deletion allowed. It then starts the flow for a result with request
 * code 200, so the activity can match the outcome. Any throwable raised on the way is rethrown
 * unchanged through sneakyThrow.
 */
package app.ads.loader;

import androidx.fragment.app.FragmentActivity;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StartUpdateAction extends Lambda<Unit> implements Function0<Unit> {
    public final UpdateManagerHolder updateManager;
    public final AppUpdateInfo updateInfo;
    public final FragmentActivity activity;

    public StartUpdateAction(UpdateManagerHolder updateManager, AppUpdateInfo updateInfo, FragmentActivity activity) {
        super(0);

        this.updateManager = updateManager;
        this.updateInfo = updateInfo;
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        try {
            UpdateManagerHolder updateManager = this.updateManager;
            FragmentActivity activity = this.activity;
            // Fails if the holder's appUpdateManager was never assigned, before any options are
            // built.
            AppUpdateManager appUpdateManager = updateManager.getAppUpdateManager();
            AppUpdateInfo updateInfo = this.updateInfo;
            // Bit 1: update type set, bit 2: asset pack deletion flag set
            byte setFlags = (byte) ((byte) ((byte) 1 | 2) | 2);
            AppUpdateOptions updateOptions;
            // setFlags is (1|2)|2 = 3, so both bits are set and this branch builds the options and
            // starts the flow.
            if (setFlags == 3) {
                updateOptions = AppUpdateOptions.newBuilder(1).setAllowAssetPackDeletion(true).build();
                Objects.requireNonNull(updateManager);
                // The activity receives the flow's outcome in its result callback under request
                // code 200.
                appUpdateManager.startUpdateFlowForResult(updateInfo, activity, updateOptions, 200);
                return Unit.INSTANCE;
            } else {
                StringBuilder sb = new StringBuilder();
                if ((setFlags & 1) == 0) {
                    sb.append(" appUpdateType");
                }

                if ((setFlags & 2) == 0) {
                    sb.append(" allowAssetPackDeletion");
                }

                throw new IllegalStateException("Missing required properties:" + sb);
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the update call leave as they are instead of being wrapped
            // in a RuntimeException.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the compiler lets a checked throwable be
        // rethrown without declaring it.
        throw (T) thrown;
    }
}

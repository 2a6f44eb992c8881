/*
 * Process-wide holder for the AppUpdateManager that StartUpdateAction reads. appUpdateManager must
 * be assigned before getAppUpdateManager is called, or the getter fails instead of returning null.
 */
package app.ads.loader;

import com.google.android.play.core.appupdate.AppUpdateManager;

public final class UpdateManagerHolder {
    public static UpdateManagerHolder instance = new UpdateManagerHolder();
    public AppUpdateManager appUpdateManager;

    public final AppUpdateManager getAppUpdateManager() {
        AppUpdateManager bVar = this.appUpdateManager;
        if (bVar != null) {
            return bVar;
        }
        k.t.c.j_2.m("appUpdateManager");
        throw null;
    }
}

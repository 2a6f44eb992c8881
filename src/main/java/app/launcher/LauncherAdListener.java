/*
 * Ends the launch flow once the ad flow reports completion. It starts MainActivity, then finishes
 * the launcher so the launcher no longer sits on the back stack beneath it.
 */
package app.launcher;

import android.content.Intent;

import com.ixtavia.wifi.scanner.master.launcher.LauncherActivity;
import com.ixtavia.wifi.scanner.master.ui.main.MainActivity;

import app.ads.OnShowAdCompleteListener;

public final class LauncherAdListener implements OnShowAdCompleteListener {
    public final LauncherActivity launcherActivity;

    public LauncherAdListener(LauncherActivity launcherActivity2) {
        this.launcherActivity = launcherActivity2;
    }

    @Override
    public void onShowAdComplete() {
        LauncherActivity launcherActivity2 = this.launcherActivity;
        launcherActivity2.startActivity(new Intent(launcherActivity2, MainActivity.class));
        launcherActivity2.finish();
    }
}

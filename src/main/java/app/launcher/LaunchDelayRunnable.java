/*
 * When run, starts a countdown of 1000 * 5 = 5000 ms for the launcher activity. Each run starts a
 * new, separate timer.
 */
package app.launcher;

import com.ixtavia.wifi.scanner.master.launcher.LauncherActivity;

public final class LaunchDelayRunnable implements Runnable {
    public final LauncherActivity activity;

    public LaunchDelayRunnable(LauncherActivity launcherActivity) {
        this.activity = launcherActivity;
    }

    @Override
    public final void run() {
        LauncherActivity launcherActivity = this.activity;
        new LaunchCountDownTimer(launcherActivity, 1000 * 5L).start();
    }
}

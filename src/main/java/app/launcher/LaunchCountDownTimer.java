/*
 * Counts down on the launcher screen, then leaves it. When the application is a BaseApplication,
 * it shows an app-open ad through the shared AppOpenAdManager and lets LauncherAdListener open
 * MainActivity once the ad flow completes. Otherwise it opens MainActivity and finishes the
 * launcher at once.
 */
package app.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.CountDownTimer;

import com.ixtavia.wifi.scanner.master.R;
import com.ixtavia.wifi.scanner.master.base.BaseApplication;
import com.ixtavia.wifi.scanner.master.launcher.LauncherActivity;
import com.ixtavia.wifi.scanner.master.ui.main.MainActivity;

import app.ads.AppOpenAdManager;

import k.t.c.j_2;

public final class LaunchCountDownTimer extends CountDownTimer {
    public final LauncherActivity activity;

    public LaunchCountDownTimer(LauncherActivity launcherActivity, long millisInFuture) {
        // Ticks every 1000 ms until millisInFuture has elapsed.
        super(millisInFuture, 1000);
        this.activity = launcherActivity;
    }

    @Override
    public void onFinish() {
        Application application = this.activity.getApplication();
        BaseApplication baseApplication = application instanceof BaseApplication ? (BaseApplication) application : null;
        if (baseApplication == null) {
            LauncherActivity launcherActivity = this.activity;
            launcherActivity.startActivity(new Intent(launcherActivity, MainActivity.class));
            launcherActivity.finish();
            return;
        }
        LauncherActivity launcherActivity2 = this.activity;
        LauncherAdListener listener = new LauncherAdListener(launcherActivity2);
        // The ad unit id comes from a string resource. It is used only when the shared manager
        // does not exist yet.
        String string = baseApplication.getString(R.string.admob_app_open_id);
        // The app-open ad manager is shared and created on first use
        AppOpenAdManager instance = AppOpenAdManager.instance;
        if (instance == null) {
            instance = new AppOpenAdManager(string, null);
            AppOpenAdManager.instance = instance;
        }
        j_2.c(instance);
        instance.showAdIfAvailable((Activity) launcherActivity2, listener);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Turns the remaining milliseconds into whole seconds; for example, 4300 ms gives 4.
        long seconds = millisUntilFinished / 1000;
    }
}

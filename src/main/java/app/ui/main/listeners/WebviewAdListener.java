/*
 * Runs when an interstitial ad closes and starts WebviewActivity with an explicit intent from the
 * main activity. The intent carries no extras, so the web view screen receives no address or other
 * data from here.
 */
package app.ui.main.listeners;

import android.app.Activity;
import android.content.Intent;

import app.ads.InterstitialAdManager;

import com.ixtavia.wifi.scanner.master.ui.main.MainActivity;
import com.ixtavia.wifi.scanner.master.ui.webview.WebviewActivity;

import k.t.c.j_2;

public final class WebviewAdListener implements InterstitialAdManager.OnAdClosedListener {
    public final MainActivity activity;

    public WebviewAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClosed() {
        Activity activity = this.activity;

        kotlin.Pair<String, Integer> cameraPermission = MainActivity.cameraPermission;

        j_2.f(activity, "this$0");

        Intent intent = new Intent(activity, WebviewActivity.class);
        activity.startActivity(intent);
    }
}

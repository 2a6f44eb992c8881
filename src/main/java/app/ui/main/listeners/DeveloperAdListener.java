/*
 * Runs when an interstitial ad closes and opens the developer page on Google Play with an
 * ACTION_VIEW intent, so whichever app handles that link shows it. NavigationListener registers it
 * for the navDeveloper drawer item. startActivity throws ActivityNotFoundException if no installed
 * app can handle the intent.
 */
package app.ui.main.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.ads.InterstitialAdManager;

import com.ixtavia.wifi.scanner.master.ui.main.MainActivity;

import k.t.c.j_2;

public final class DeveloperAdListener implements InterstitialAdManager.OnAdClosedListener {
    public final MainActivity activity;

    public DeveloperAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClosed() {
        Activity activity = this.activity;

        kotlin.Pair<String, Integer> cameraPermission = MainActivity.cameraPermission;

        j_2.f(activity, "this$0");

        j_2.f(activity, "activity");
        Intent uri = new Intent("android.intent.action.VIEW");
        uri.setData(Uri.parse("https://play.google.com/store/apps/developer?id=example_developer"));
        activity.startActivity(uri);
    }
}

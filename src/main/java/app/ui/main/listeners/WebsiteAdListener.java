/*
 * Runs when an interstitial ad closes and opens the privacy policy web page with an ACTION_VIEW
 * intent, so a browser or other handler displays it. NavigationListener registers it for the
 * navPrivacyPolicy item. startActivity throws ActivityNotFoundException if no app on the device
 * can handle the link.
 */
package app.ui.main.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.ads.InterstitialAdManager;

import com.ixtavia.wifi.scanner.master.ui.main.MainActivity;

import k.t.c.j_2;

public final class WebsiteAdListener implements InterstitialAdManager.OnAdClosedListener {
    public final MainActivity activity;

    public WebsiteAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClosed() {
        Activity activity = this.activity;

        kotlin.Pair<String, Integer> cameraPermission = MainActivity.cameraPermission;

        j_2.f(activity, "this$0");

        j_2.f(activity, "activity");
        Intent uri = new Intent("android.intent.action.VIEW");
        uri.setData(Uri.parse("https://www.privacypolicytemplate.net/live.php?token=YOUR_POLICY_TOKEN"));
        activity.startActivity(uri);
    }
}

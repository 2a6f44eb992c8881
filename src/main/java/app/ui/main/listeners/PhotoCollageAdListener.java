/*
 * Runs when an interstitial ad closes and starts PhotoCollageActivity with an explicit intent
 * built from the main activity. The new screen is stacked above the main one. The intent carries
 * no extras, so the collage screen starts with nothing passed from here.
 */
package app.ui.main.listeners;

import android.app.Activity;
import android.content.Intent;

import app.ads.InterstitialAdManager;

import com.ixtavia.wifi.scanner.master.ui.main.MainActivity;
import com.ixtavia.wifi.scanner.master.ui.photo_colleage.PhotoCollageActivity;

import k.t.c.j_2;

public final class PhotoCollageAdListener implements InterstitialAdManager.OnAdClosedListener {
    public final MainActivity activity;

    public PhotoCollageAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClosed() {
        Activity activity = this.activity;

        kotlin.Pair<String, Integer> cameraPermission = MainActivity.cameraPermission;

        j_2.f(activity, "this$0");

        Intent intent = new Intent(activity, PhotoCollageActivity.class);
        activity.startActivity(intent);
    }
}

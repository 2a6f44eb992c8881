/*
 * Runs when an interstitial ad closes and does the same steps as CameraAdListener. It creates an
 * h.g.b.a.b for the main activity, sets a_4 to CAMERA, and calls a().
 */
package app.ui.main.listeners;

import app.ads.InterstitialAdManager;

import com.ixtavia.wifi.scanner.master.ui.main.MainActivity;

import k.t.c.j_2;

public final class CameraPhotoAdListener implements InterstitialAdManager.OnAdClosedListener {
    public final MainActivity activity;

    public CameraPhotoAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClosed() {
        MainActivity activity = this.activity;

        kotlin.Pair<String, Integer> cameraPermission = MainActivity.cameraPermission;

        j_2.f(activity, "this$0");

        j_2.f(activity, "activity");
        h.g.b.a.b builder = new h.g.b.a.b(activity);
        builder.a_4 = h.g.b.a.d.a.CAMERA;
        builder.a();
    }
}

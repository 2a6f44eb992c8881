package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ixtavia.wifi.scanner.master.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterstitialAdManager {

    public static InterstitialAdManager instance;
    public InterstitialAd interstitialAd;

    public Context context;
    public boolean isRetrying = false;
    public static AlertDialog alertDialog;

    public OnAdClosedListener listener;

    /**
     * Sử dụng Singleton để nhận một thể hiện duy nhất (instance) của lớp này
     *
     * @return InterstitialAdManager (our custom class)
     */
    public static InterstitialAdManager getInstance() {
        // Created lazily on first call. context stays null until assigned elsewhere, and showAd
        // loads with it.
        if (instance == null) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }

    public long lastShownTime = 0;
    public void showAd(Activity activity, OnAdClosedListener listener) {
        if (interstitialAd != null) {
            isRetrying = false;
            long now = System.currentTimeMillis();

            // Hiển thị quảng cáo nếu đã hơn 20 giây kể từ lần cuối cùng
            if (now - lastShownTime >= 20000) {
                // Recorded now as well, so a second call before the delayed show starts no second
                // dialog or show; the listener is only replaced for the ad that will show.
                lastShownTime = now;
                this.listener = listener;
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                View dialogView = activity.getLayoutInflater().inflate(R.layout.loading_dialog, null);
                alertDialogBuilder.setView(dialogView);
                alertDialogBuilder.setCancelable(true);
                alertDialog = alertDialogBuilder.create();
                alertDialog.show();

                // The loading dialog stays up about 500 ms before the ad shows. The full-screen
                // callbacks dismiss it.
                new Handler().postDelayed(new InterstitialShowTask(this, activity), 500);
                return;
            }
        } else {
            InterstitialAd.load(context, "", new AdRequest.Builder().build(), new InterstitialLoadCallback(this));
        }
        // Reached when no ad is cached or the 20-second gap has not passed. The listener is then
        // called at once, so it must not be null.
        listener.onAdClosed();
    }

    public interface OnAdClosedListener {
        void onAdClosed();
    }
}

/*
 * Routes drawer menu selections in the main activity. The privacy policy and developer items each
 * hand a matching listener to the shared InterstitialAdManager. Every selection then closes the
 * drawer by calling a DrawerToggleListener built with true.
 */
package app.ui.main.listeners;

import android.view.MenuItem;

import app.ads.InterstitialAdManager;

import com.ixtavia.wifi.scanner.master.R;
import com.ixtavia.wifi.scanner.master.ui.main.MainActivity;
import com.google.android.material.navigation.NavigationView;

/**
 * Handles the drawer's items: each opens its page through the interstitial gate, then the drawer
 * closes.
 */
public final class NavigationListener implements NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public NavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only these two ids start an ad; any other item goes straight to closing the drawer.
        if (id == R.id.navPrivacyPolicy) {
            InterstitialAdManager.getInstance().showAd(activity, new WebsiteAdListener(activity));
        } else if (id == R.id.navDeveloper) {
            InterstitialAdManager.getInstance().showAd(activity, new DeveloperAdListener(activity));
        }
        // The drawer closes here, in the same call, whatever showAd does with the ad.
        new DrawerToggleListener(activity, true).onClick(null);
        // Returning true marks the item as handled, so NavigationView shows it as selected.
        return true;
    }

}

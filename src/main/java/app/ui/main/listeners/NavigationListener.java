package app.ui.main.listeners;

import com.ixtavia.wifi.scanner.master.ui.main.MainActivity;
import com.google.android.material.navigation.NavigationView;

/**
 * Holds the main activity for the navigation view and adds no methods of its own.
 */
public final class NavigationListener implements NavigationView.a {
    public final MainActivity activity;

    public NavigationListener(MainActivity activity) {
        this.activity = activity;
    }

}

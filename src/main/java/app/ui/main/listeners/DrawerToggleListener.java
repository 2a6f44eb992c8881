/*
 * Opens or closes the main activity's navigation drawer. It runs on a real click and also on the
 * direct onClick(null) call that NavigationListener makes after handling an item. The view
 * argument is never read, so null is acceptable. Each branch takes the drawer layout and the
 * navigation view from the activity's binding and animates the change.
 */
package app.ui.main.listeners;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.base.BaseActivity;
import app.databinding.webview.NavigationDrawerBinding;
import app.image.util.ImageRectUtils;

import com.ixtavia.wifi.scanner.master.ui.main.MainActivity;

import k.t.c.j_2;

/**
 * Click handler bound to a fixed flag. It takes the drawer (the navigation view, at gravity start),
 * opening it when the flag is false and closing it when it is true.
 */
public final class DrawerToggleListener implements View.OnClickListener {
    public final MainActivity activity;

    /**
     * Fixed at construction: true makes every click close the drawer, and false makes every click
     * open it.
     */
    public final boolean open;

    public DrawerToggleListener(MainActivity activity, boolean open) {
        this.activity = activity;
        this.open = open;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity activity = this.activity;

        boolean open = this.open;

        kotlin.Pair<String, Integer> cameraPermission = MainActivity.cameraPermission;

        j_2.f(activity, "this$0");

        // Assumes the activity's binding is a NavigationDrawerBinding. Each branch reads the
        // binding again to get the drawer view.
        DrawerLayout drawerLayout = ((NavigationDrawerBinding) activity.getBinding()).drawerLayout;

        // 8388611 is Gravity.START
        if (!open) {
            View drawerView = ((NavigationDrawerBinding) activity.getBinding()).navigationView;
            // When the navigation view is absent, the exception message reports START, the gravity
            // the drawer is expected at.
            if (drawerView != null) {
                // Passing true animates the drawer sliding in.
                drawerLayout.openDrawer(drawerView, true);
            } else {
                throw new IllegalArgumentException(ImageRectUtils.newStringBuilder("No drawer view found with gravity ")
                                                                  .append("START")
                                                                  .toString());
            }
        } else {
            View drawerView = ((NavigationDrawerBinding) activity.getBinding()).navigationView;
            if (drawerView != null) {
                // Passing true animates the drawer sliding out; closing a drawer that is already
                // closed just leaves it closed.
                drawerLayout.closeDrawer(drawerView, true);
            } else {
                throw new IllegalArgumentException(ImageRectUtils.newStringBuilder("No drawer view found with gravity ")
                                                                  .append("START")
                                                                  .toString());
            }
        }
    }
}

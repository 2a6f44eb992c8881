/*
 * Binds the main screen's drawer layout, which inflate builds from activity_main with no parent.
 * The same views appear under two sets of names: navView, rvCategory and flBanner are the
 * navigation view, the recycler view and the content frame, so either name can be used. The root
 * is cast to DrawerLayout and passed twice, making rootView and drawerLayout one object.
 */
package app.databinding.webview;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.ixtavia.wifi.scanner.master.R;

public final class NavigationDrawerBinding implements ViewBinding {
  /**
   * rootView and drawerLayout share the DrawerLayout type; getRoot() returns rootView.
   */
  public final DrawerLayout rootView;

  public final DrawerLayout drawerLayout;

  public final FrameLayout contentFrame;

  public final NavigationView navigationView;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  /** The names the main screen reads: the drawer, the category list and the banner frame. */
  public final NavigationView navView;

  public final RecyclerView rvCategory;

  public final FrameLayout flBanner;

  public NavigationDrawerBinding(DrawerLayout rootView,
      DrawerLayout drawerLayout, FrameLayout contentFrame,
      NavigationView navigationView, RecyclerView recyclerView,
      ScrollView scroll, TextView title, Toolbar toolbar) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.contentFrame = contentFrame;
    this.navigationView = navigationView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.navView = navigationView;
    this.rvCategory = recyclerView;
    this.flBanner = contentFrame;
  }

  /** Inflates activity_main without a parent and binds its views. */
  public static NavigationDrawerBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied, and the inflated view
    // itself is returned for the cast below.
    View root = inflater.inflate(R.layout.activity_main, null, false);
    DrawerLayout drawerLayout = (DrawerLayout) root;
    // findViewById results are passed on as they are, so an id absent from the layout leaves the
    // matching field null instead of throwing. The view with id flBanner fills contentFrame, and
    // through it flBanner.
    return new NavigationDrawerBinding(drawerLayout, drawerLayout,
        (FrameLayout) root.findViewById(R.id.flBanner),
        (NavigationView) root.findViewById(R.id.navView),
        (RecyclerView) root.findViewById(R.id.rvCategory),
        (ScrollView) root.findViewById(R.id.scrollCategory),
        (TextView) root.findViewById(R.id.tvAppTitle),
        (Toolbar) root.findViewById(R.id.toolbar));
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}

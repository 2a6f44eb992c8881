package app.databinding.webview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

public final class NavigationDrawerBinding implements g.f0.a {
  /**
   * rootView and drawerLayout share the DrawerLayout type; b() returns rootView.
   */
  public final DrawerLayout rootView;

  public final DrawerLayout drawerLayout;

  public final FrameLayout contentFrame;

  public final NavigationView navigationView;

  public final RecyclerView recyclerView;

  /**
   * This is the platform android.widget.Toolbar, not the appcompat one, so callers must use the
   * platform API.
   */
  public final Toolbar toolbar;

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
  }

  @Override
  public View b() {
    return rootView;
  }

}

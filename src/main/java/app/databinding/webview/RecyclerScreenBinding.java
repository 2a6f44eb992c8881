package app.databinding.webview;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerScreenBinding implements g.f0.a {
  public final ConstraintLayout rootView;

  public final FrameLayout emptyFrame;

  public final RecyclerView recyclerView;

  /**
   * Appcompat Toolbar, unlike RecyclerListBinding; both take emptyFrame before recyclerView, and
   * calls must follow that order.
   */
  public final Toolbar toolbar;

  public RecyclerScreenBinding(ConstraintLayout rootView,
      FrameLayout emptyFrame, RecyclerView recyclerView, Toolbar toolbar) {
    this.rootView = rootView;
    this.emptyFrame = emptyFrame;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  public View b() {
    return rootView;
  }

}

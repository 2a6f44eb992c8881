/*
 * Holds a list screen's ConstraintLayout root, a frame, a RecyclerView and a toolbar, all fixed at
 * construction. The toolbar field is the platform android.widget.Toolbar, not the AppCompat one
 * that RecyclerScreenBinding holds, so the two bindings are not interchangeable.
 */
package app.databinding.webview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toolbar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout emptyFrame;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public RecyclerListBinding(ConstraintLayout rootView,
      FrameLayout emptyFrame, RecyclerView recyclerView, Toolbar toolbar) {
    this.rootView = rootView;
    this.emptyFrame = emptyFrame;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}

package app.databinding.webview;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemTextBinding implements g.f0.a {
  public final ConstraintLayout rootView;

  public ItemTextBinding(ConstraintLayout rootView, TextView text) {
    this.rootView = rootView;
  }

  /**
   * Returns the root layout given to the constructor, never a child view.
   */
  @Override
  public View b() {
    return rootView;
  }

}

/*
 * Wraps a list item whose root is a ConstraintLayout; the binding exposes only that root, through
 * rootView and getRoot().
 */
package app.databinding.webview;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemTextBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public ItemTextBinding(ConstraintLayout rootView, TextView text) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}

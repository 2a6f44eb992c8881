/*
 * Holds the views of a card with one text child; root and rootView are the same CardView, so
 * reading either gives what getRoot() returns.
 */
package app.databinding.webview;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardTextBinding implements ViewBinding {
  public final CardView rootView;
  public final CardView root;

  public final TextView text;

  /**
   * getRoot() returns the CardView root, never the text child.
   */
  public CardTextBinding(CardView rootView, TextView text) {
    this.rootView = rootView;
    this.root = rootView;
    this.text = text;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}

package app.databinding.webview;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardTextBinding implements g.f0.a {
  public final CardView rootView;
  public final CardView root;

  public final TextView text;

  /**
   * b() returns the CardView root, never the text child.
   */
  public CardTextBinding(CardView rootView, TextView text) {
    this.rootView = rootView;
    this.root = rootView;
    this.text = text;
  }

  @Override
  public View b() {
    return rootView;
  }

}

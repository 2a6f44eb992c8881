package app.databinding.webview;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

public final class CardImageBinding implements g.f0.a {
  public final CardView rootView;

  public final ImageView image;

  /**
   * b() returns the CardView root, never the image child.
   */
  public CardImageBinding(CardView rootView, ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  public View b() {
    return rootView;
  }

}

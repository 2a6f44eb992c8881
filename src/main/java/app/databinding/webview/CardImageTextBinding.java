package app.databinding.webview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * The root is the CardView; getRoot() returns it, not the image or text child.
 */
public final class CardImageTextBinding implements ViewBinding {
  public final CardView rootView;

  /** The root under the name callers read. */
  public final CardView root;

  public final ImageView image;

  public final TextView text;

  public CardImageTextBinding(CardView rootView, ImageView image, TextView text) {
    this.rootView = rootView;
    this.root = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}

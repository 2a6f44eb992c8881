/*
 * Inflates the card_image layout and binds its CardView root and its image child; inflate attaches
 * to the parent only when asked and throws if the image id is absent.
 */
package app.databinding.webview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ixtavia.wifi.scanner.master.R;

public final class CardImageBinding implements ViewBinding {
  public final CardView rootView;

  public final ImageView image;

  /**
   * getRoot() returns the CardView root, never the image child.
   */
  public CardImageBinding(CardView rootView, ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static CardImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated card itself rather than the parent,
    // which the lookup and the CardView cast below need; attaching is done by hand.
    View view = inflater.inflate(R.layout.card_image, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    ImageView image = (ImageView) view.findViewById(R.id.image);
    if (image == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.image)));
    }
    return new CardImageBinding((CardView) view, image);
  }
}

/*
 * Holds a dialog card's title, message and two buttons; the CardView root is reachable as
 * rootView, as root or through getRoot(), and all three give the same object.
 */
package app.databinding.webview;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class DialogButtonsBinding implements ViewBinding {
  public final CardView rootView;

  /** The root under the name callers read. */
  public final CardView root;

  public final Button positiveButton;

  public final Button negativeButton;

  public final TextView titleText;

  public final TextView messageText;

  /**
   * Positive comes before negative and title before message. Each pair shares a type, so swapped
   * arguments still compile but wire the wrong views.
   */
  public DialogButtonsBinding(CardView rootView, Button positiveButton,
      Button negativeButton, TextView titleText, TextView messageText) {
    this.rootView = rootView;
    this.root = rootView;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}

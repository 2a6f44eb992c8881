/*
 * Holds a sticker editor screen's views under a ConstraintLayout root: a text input, a sticker
 * container with its StickerView, an image, a toolbar and four text views. The constructor takes
 * thirteen views and keeps each in a final field, so the binding never changes after construction.
 */
package app.databinding.webview;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xiaopo.flying.sticker.StickerView;

public final class StickerEditorBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final EditText inputField;

  public final FrameLayout stickerContainer;

  public final ImageView imageView;

  public final StickerView stickerView;

  public final Toolbar toolbar;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView footerText;

  public final TextView hintText;

  /**
   * The four TextViews come last, in title, subtitle, footer, hint order. They share a type, so
   * the argument order alone decides which field each one fills.
   */
  public StickerEditorBinding(ConstraintLayout rootView,
      LinearLayout controlsLayout, EditText inputField, FrameLayout stickerContainer,
      ImageView sampleStickerView, ImageView stickerIcon, RelativeLayout stickerOptions,
      StickerView stickerView, Toolbar toolbar, TextView titleText, TextView subtitleText,
      TextView footerText, TextView hintText) {
    this.rootView = rootView;
    this.inputField = inputField;
    this.stickerContainer = stickerContainer;
    // imageView takes the sixth argument, stickerIcon, not the fifth, sampleStickerView. Both are
    // ImageViews, so the order at the call site decides which view lands here.
    this.imageView = stickerIcon;
    this.stickerView = stickerView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.hintText = hintText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}

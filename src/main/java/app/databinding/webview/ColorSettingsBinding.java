/*
 * Groups the views of a color-settings screen under a ConstraintLayout root and also exposes
 * several of them under a second set of names. The collage-named fields alias views already held
 * rather than holding separate ones, so anything done through buttonAspectRatio is done to
 * primaryColorCard. All fields are final and set once in the constructor.
 */
package app.databinding.webview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gerardbradshaw.colorpickerlibrary.views.CompactColorPickerView;

public final class ColorSettingsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final SwitchCompat darkModeSwitch;

  public final CardView primaryColorCard;

  public final CardView accentColorCard;

  public final CardView textColorCard;

  public final FrameLayout previewFrame;

  public final FrameLayout backgroundFrame;

  public final LinearLayout optionsLayout;

  public final CompactColorPickerView colorPicker;

  public final FrameLayout swatchFrame;

  public final FrameLayout modeFrame;

  public final RecyclerView colorList;

  public final Toolbar toolbar;

  /** The same views under the names the collage screen reads them by. */
  public final CardView buttonAspectRatio, buttonBorder, buttonLayout;

  public final FrameLayout collageContainer, collageContainerParent;

  /**
   * Arguments bind by position, and several share a type (four CardViews, four FrameLayouts). A
   * swapped pair still compiles but stores the wrong views, and the aliases below then point at
   * those wrong views too.
   */
  public ColorSettingsBinding(ConstraintLayout rootView,
      SwitchCompat darkModeSwitch, CardView primaryColorCard, CardView accentColorCard,
      CardView textColorCard, FrameLayout previewFrame, FrameLayout backgroundFrame,
      LinearLayout optionsLayout, CompactColorPickerView colorPicker, FrameLayout swatchFrame,
      CardView title, FrameLayout modeFrame, RecyclerView colorList, Toolbar toolbar,
      LinearLayout swatchLayout) {
    this.rootView = rootView;
    this.darkModeSwitch = darkModeSwitch;
    this.primaryColorCard = primaryColorCard;
    this.accentColorCard = accentColorCard;
    this.textColorCard = textColorCard;
    this.previewFrame = previewFrame;
    this.backgroundFrame = backgroundFrame;
    this.optionsLayout = optionsLayout;
    this.colorPicker = colorPicker;
    this.swatchFrame = swatchFrame;
    this.modeFrame = modeFrame;
    this.colorList = colorList;
    this.toolbar = toolbar;
    // buttonAspectRatio, buttonBorder and buttonLayout are the primary, accent and text color
    // cards, in that order.
    this.buttonAspectRatio = primaryColorCard; this.buttonBorder = accentColorCard; this.buttonLayout = textColorCard;
    // collageContainer is the preview frame and collageContainerParent the background frame, so
    // both names reach the same two FrameLayouts.
    this.collageContainer = previewFrame; this.collageContainerParent = backgroundFrame;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}

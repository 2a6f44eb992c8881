/*
 * Holds direct references to the views of the image preview layout, so ImagePreviewActivity can
 * reach them without repeated lookups. ImagePreviewActivity.inflateBinding builds this only after
 * it has found all six views, so no field is null. getRoot hands back the ConstraintLayout at the
 * top of that layout.
 */
package app.databinding.webview;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImagePreviewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout flBanner;

  public final Button imgCrop;

  public final ImageView imgPreview;

  public final Button imgPrint;

  public final LinearLayout llTools;

  public final Toolbar toolbar;

  public ImagePreviewBinding(ConstraintLayout rootView, FrameLayout flBanner, Button imgCrop,
      ImageView imgPreview, Button imgPrint, LinearLayout llTools, Toolbar toolbar) {
    this.rootView = rootView;
    this.flBanner = flBanner;
    this.imgCrop = imgCrop;
    this.imgPreview = imgPreview;
    this.imgPrint = imgPrint;
    this.llTools = llTools;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}

/*
 * Image preview screen. initData picks the image source from the starting intent, setListeners
 * wires the toolbar and buttons, and inflateBinding builds the view binding by hand. A crop result
 * comes back in onActivityResult, which replaces imageUri with the cropped file and decodes it
 * into croppedBitmap and the preview. For a template image, imageUri stays unset until
 * TemplateImageTarget has saved the loaded bitmap and assigns it.
 */
package com.ixtavia.wifi.scanner.master.ui.image_preview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.ixtavia.wifi.scanner.master.R;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.IOException;
import java.io.InputStream;

import app.base.BaseActivity;
import app.databinding.webview.ImagePreviewBinding;
import app.ui.imagepreview.listeners.PreviewBackListener;
import app.ui.imagepreview.listeners.PreviewCropListener;
import app.ui.imagepreview.listeners.PreviewNoOpListener;
import app.ui.imagepreview.listeners.PreviewPrintListener;
import app.ui.imagepreview.listeners.TemplateImageTarget;
import app.common.AppUtils;

/**
 * Shows a picked image ("ImageUriIntent", a Uri string) or a template image ("TemplateIntent", an
 * image URL loaded with Glide), crops it (request 203) and prints the cropped image.
 *
 * @property imageUri the image the crop starts from.
 * @property croppedBitmap the last crop result; print needs it.
 */
public final class ImagePreviewActivity extends BaseActivity {
  public static final Companion COMPANION = new Companion();

  public Uri imageUri;
  public Bitmap croppedBitmap;

  @Override
  public void initData() {
    ImagePreviewBinding binding = (ImagePreviewBinding) getBinding();
    final Intent intent = getIntent();
    final String imageUriString = intent.getStringExtra("ImageUriIntent");
    final String templateUrl = intent.getStringExtra("TemplateIntent");
    // An ImageUriIntent wins when both extras are set; the template URL is then ignored.
    if (imageUriString != null) {
      imageUri = Uri.parse(imageUriString);
      // Decoded here rather than by setImageURI, whose ImageDecoder path the Robolectric host lacks.
      try (InputStream input = getContentResolver().openInputStream(imageUri)) {
        // decodeStream returns null for data it cannot decode, which leaves the preview blank with
        // no error shown.
        binding.imgPreview.setImageBitmap(BitmapFactory.decodeStream(input));
      } catch (IOException e) {
        timber.log.Timber.w(e, "Unable to open %s", imageUri);
      }
    } else if (templateUrl != null) {
      // Glide loads asynchronously, so imageUri stays null until TemplateImageTarget has saved the
      // bitmap.
      Glide.with(this).asBitmap().load(templateUrl).into(new TemplateImageTarget(this));
    } else {
      AppUtils.showToast(this, "Image uri not found");
    }
    // The banner is loaded whichever branch ran, including when no image was given.
    AppUtils.loadBanner(this, binding.flBanner);
  }

  @Override
  public void setListeners() {
    ImagePreviewBinding binding = (ImagePreviewBinding) getBinding();
    binding.toolbar.setNavigationOnClickListener(new PreviewBackListener(this));
    binding.imgCrop.setOnClickListener(new PreviewCropListener(this));
    binding.imgPrint.setOnClickListener(new PreviewPrintListener(this));
    // Setting any click listener makes llTools clickable, so taps on its empty area are consumed
    // instead of reaching the views below it.
    binding.llTools.setOnClickListener(PreviewNoOpListener.INSTANCE);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // super runs first so other request codes still get the base handling; only code 203 is
    // handled here.
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode != 203) {
      return;
    }
    if (resultCode == RESULT_OK) {
      CropImage.ActivityResult result = data.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_RESULT);
      // The cropped file becomes imageUri, so a second crop starts from the already cropped image.
      imageUri = result.getUri();
      try (InputStream input = getContentResolver().openInputStream(imageUri)) {
        croppedBitmap = BitmapFactory.decodeStream(input);
      } catch (IOException e) {
        AppUtils.showToast(this, "Crop failed: " + e.getMessage());
        // If the read fails, imageUri already points at the new file while croppedBitmap keeps its
        // earlier value.
        return;
      }
      ((ImagePreviewBinding) getBinding()).imgPreview.setImageBitmap(croppedBitmap);
    } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
      // A cancelled crop matches neither branch and leaves everything as it was.
      AppUtils.showToast(this, "Crop failed");
    }
  }

  @Override
  public ViewBinding inflateBinding() {
    // With a null parent, the root's layout attributes are not resolved against a parent. The root
    // must be a ConstraintLayout for the cast below to work.
    View view = getLayoutInflater().inflate(R.layout.activity_image_preview, null, false);
    // missingId always holds the ID of the view being looked up, so the exception names the first
    // one absent from the layout.
    int missingId = R.id.flBanner;
    FrameLayout flBanner = view.findViewById(R.id.flBanner);
    if (flBanner != null) {
      missingId = R.id.imgCrop;
      Button imgCrop = view.findViewById(R.id.imgCrop);
      if (imgCrop != null) {
        missingId = R.id.imgPreview;
        ImageView imgPreview = view.findViewById(R.id.imgPreview);
        if (imgPreview != null) {
          missingId = R.id.imgPrint;
          Button imgPrint = view.findViewById(R.id.imgPrint);
          if (imgPrint != null) {
            missingId = R.id.llTools;
            LinearLayout llTools = view.findViewById(R.id.llTools);
            if (llTools != null) {
              missingId = R.id.toolbar;
              Toolbar toolbar = view.findViewById(R.id.toolbar);
              if (toolbar != null) {
                return new ImagePreviewBinding((ConstraintLayout) view, flBanner, imgCrop, imgPreview,
                    imgPrint, llTools, toolbar);
              }
            }
          }
        }
      }
    }
    // getResourceName gives the full package:type/entry name, so the message names the missing
    // view exactly.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Holds no state; the listeners only touch COMPANION.
   */
  public static final class Companion {
    private Companion() {
    }
  }
}

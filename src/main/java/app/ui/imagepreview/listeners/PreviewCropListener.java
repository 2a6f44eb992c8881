/*
 * Opens the cropping screen for the image held by the preview activity. On a click it reads the
 * activity's imageUri and builds an f_2 options object. It puts both into a bundle under the
 * CROP_IMAGE_EXTRA_SOURCE and CROP_IMAGE_EXTRA_OPTIONS keys, wraps that bundle in the intent, and
 * starts CropImageActivity for a result.
 */
package app.ui.imagepreview.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.ixtavia.wifi.scanner.master.ui.image_preview.ImagePreviewActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import h.l.a.a.f_2;

import k.t.c.j_2;

public final class PreviewCropListener implements View.OnClickListener {
    public final ImagePreviewActivity activity;

    public PreviewCropListener(ImagePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ImagePreviewActivity activity = this.activity;

        ImagePreviewActivity.Companion companion = ImagePreviewActivity.COMPANION;

        j_2.f(activity, "this$0");
        Uri uri = activity.imageUri;
        j_2.c(uri);

        f_2 cropOptions = new f_2();
        cropOptions.a();
        cropOptions.a();

        Intent intent = new Intent();
        intent.setClass(activity, CropImageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropOptions);
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
        // The cropped outcome comes back to the preview activity's result callback under request
        // code 203, so that handler has to check for the same code.
        activity.startActivityForResult(intent, 203);
    }
}

// Stand-in for the cropper library's CropImageActivity (com.theartofdev.edmodo:android-image-cropper, not served).
// It shows no crop window: it crops the source at once to the whole image (the caller sets no crop window),
// writes the result as a PNG in the cache folder and returns RESULT_OK with CROP_IMAGE_EXTRA_RESULT, or
// CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE (204) with the error.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import h.l.a.a.f_2;

public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE);
        Intent result = new Intent();
        try {
            if (bundle == null) {
                throw new IllegalArgumentException("No " + CropImage.CROP_IMAGE_EXTRA_BUNDLE);
            }
            bundle.setClassLoader(f_2.class.getClassLoader());
            Uri cropped = crop(bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE));
            result.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(cropped, null));
            setResult(RESULT_OK, result);
        } catch (Exception e) {
            result.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(null, e));
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, result);
        }
        finish();
    }

    private Uri crop(Uri source) throws IOException {
        if (source == null) {
            throw new IllegalArgumentException("No " + CropImage.CROP_IMAGE_EXTRA_SOURCE);
        }
        Bitmap image;
        try (InputStream input = getContentResolver().openInputStream(source)) {
            image = BitmapFactory.decodeStream(input);
        }
        if (image == null) {
            throw new IOException("Cannot decode " + source);
        }
        Rect bounds = new Rect(0, 0, image.getWidth(), image.getHeight());
        Bitmap cropped = Bitmap.createBitmap(image, bounds.left, bounds.top, bounds.width(), bounds.height());
        File file = File.createTempFile("cropped", ".png", getCacheDir());
        try (OutputStream output = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.PNG, 100, output);
        }
        return Uri.fromFile(file);
    }
}

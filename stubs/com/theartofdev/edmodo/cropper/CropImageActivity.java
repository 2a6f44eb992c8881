// Stand-in for the cropper library's CropImageActivity (com.theartofdev.edmodo:android-image-cropper, not served).
// It shows the source image with a crop rectangle that a drag sets (CropAreaView); its "Crop" button writes just that
// rectangle of the image as a PNG in the cache folder and returns RESULT_OK with CROP_IMAGE_EXTRA_RESULT, or
// CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE (204) with the error. A source that cannot be read returns 204 at once;
// Back returns RESULT_CANCELED.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import h.l.a.a.f_2;

public class CropImageActivity extends Activity {
    private Bitmap image;
    private CropAreaView cropArea;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE);
        try {
            if (bundle == null) {
                throw new IllegalArgumentException("No " + CropImage.CROP_IMAGE_EXTRA_BUNDLE);
            }
            bundle.setClassLoader(f_2.class.getClassLoader());
            image = decode(bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE));
        } catch (Exception e) {
            finishWithError(e);
            return;
        }
        cropArea = new CropAreaView(this, image);
        Button cropButton = new Button(this);
        cropButton.setText("Crop");
        cropButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                crop();
            }
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(cropArea, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        layout.addView(cropButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(layout);
    }

    private Bitmap decode(Uri source) throws IOException {
        if (source == null) {
            throw new IllegalArgumentException("No " + CropImage.CROP_IMAGE_EXTRA_SOURCE);
        }
        Bitmap decoded;
        try (InputStream input = getContentResolver().openInputStream(source)) {
            // Decoded at full size with no EXIF rotation, unlike the library, which samples large
            // images down and turns them upright by their EXIF orientation.
            decoded = BitmapFactory.decodeStream(input);
        }
        if (decoded == null) {
            throw new IOException("Cannot decode " + source);
        }
        return decoded;
    }

    /** Writes the crop rectangle's part of the image to the cache folder and returns its Uri. */
    private void crop() {
        Rect bounds = cropArea.crop;
        Bitmap cropped = Bitmap.createBitmap(image, bounds.left, bounds.top, bounds.width(), bounds.height());
        try {
            File file = File.createTempFile("cropped", ".png", getCacheDir());
            try (OutputStream output = new FileOutputStream(file)) {
                // Always PNG at full quality. The library writes the format and quality its
                // options name, JPEG at 90 by default, and also applies aspect ratio and size
                // limits; no options are read here.
                cropped.compress(Bitmap.CompressFormat.PNG, 100, output);
            }
            Intent result = new Intent();
            result.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(Uri.fromFile(file), null));
            setResult(RESULT_OK, result);
            finish();
        } catch (IOException e) {
            finishWithError(e);
        }
    }

    private void finishWithError(Exception error) {
        Intent result = new Intent();
        result.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(null, error));
        setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, result);
        finish();
    }
}

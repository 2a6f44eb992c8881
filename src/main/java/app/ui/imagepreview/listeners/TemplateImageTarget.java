/*
 * Receives the bitmap from the Glide request that ImagePreviewActivity starts for a
 * TemplateIntent. The bitmap is shown first, then saved, so that a crop, which starts from
 * imageUri, has a file to read.
 */
package app.ui.imagepreview.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixtavia.wifi.scanner.master.ui.image_preview.ImagePreviewActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.databinding.webview.ImagePreviewBinding;

/**
 * Receives the template image Glide loaded: shows it and keeps a copy in the cache folder, whose
 * Uri becomes the activity's imageUri so the image can be cropped.
 */
public final class TemplateImageTarget extends CustomTarget<Bitmap> {
    private final ImagePreviewActivity activity;

    public TemplateImageTarget(ImagePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        ((ImagePreviewBinding) activity.getBinding()).imgPreview.setImageBitmap(resource);
        // Because the name is fixed, every template load overwrites the same file.
        File file = new File(activity.getCacheDir(), "template_image.png");
        try (OutputStream output = new FileOutputStream(file)) {
            resource.compress(Bitmap.CompressFormat.PNG, 100, output);
            // imageUri is set only when opening and writing the file throw no IOException;
            // otherwise it keeps its previous value.
            activity.imageUri = Uri.fromFile(file);
        } catch (IOException e) {
            timber.log.Timber.e(e.getMessage());
        }
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        ((ImagePreviewBinding) activity.getBinding()).imgPreview.setImageDrawable(placeholder);
    }
}

package com.ixtavia.wifi.scanner.master.ui.image_preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.ixtavia.wifi.scanner.master.AppTest;
import com.ixtavia.wifi.scanner.master.ui.main.MainActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.databinding.webview.ImagePreviewBinding;
import app.network.stub.TemplateApiServer;

/** Gallery and Camera tiles into the image preview, and the preview's crop, print and back. */
@RunWith(RobolectricTestRunner.class)
public class ImagePreviewTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void galleryPickOpensPreviewOfThatImage() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = openMain();
        Intent pick = clickTile(main, "Gallery");
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        Uri image = png("picked.png", 30, 20);
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), open.getComponent().getClassName());
        ImagePreviewActivity preview = open(open);
        Bitmap shown = shownBitmap(preview);
        assertEquals(30, shown.getWidth());
        assertEquals(20, shown.getHeight());
    }

    @Test
    public void cameraShotOpensPreview() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = openMain();
        Intent shot = clickTile(main, "Camera");
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());

        Uri image = png("shot.png", 8, 8);
        shadowOf(main).receiveResult(shot, Activity.RESULT_OK, new Intent().setData(image));
        assertEquals(image.toString(), shadowOf(main).getNextStartedActivity().getStringExtra("ImageUriIntent"));
    }

    @Test
    public void templateUrlShowsImageLoadedByGlide() throws Exception {
        TemplateApiServer server = TemplateApiServer.start(0);
        try {
            ImagePreviewActivity preview = open(new Intent()
                    .putExtra("TemplateIntent", server.getBaseUrl() + "images/1/sunrise_edit.png"));
            ImageView view = binding(preview).imgPreview;
            for (int i = 0; i < 400 && view.getDrawable() == null; i++) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
            }
            Bitmap shown = shownBitmap(preview);
            assertEquals(TemplateApiServer.EDIT_WIDTH, shown.getWidth());
            assertEquals(TemplateApiServer.EDIT_HEIGHT, shown.getHeight());
            assertTrue(new File(preview.imageUri.getPath()).isFile()); // the crop's source
        } finally {
            server.stop();
        }
    }

    @Test
    public void cropResultBecomesCroppedBitmapAndIsShown() throws Exception {
        ImagePreviewActivity preview = open(new Intent()
                .putExtra("ImageUriIntent", png("crop.png", 40, 30).toString()));
        IntentForResult crop = startCrop(preview);
        assertEquals(203, crop.requestCode);

        assertNotNull(preview.croppedBitmap);
        assertEquals(40, preview.croppedBitmap.getWidth());
        assertEquals(30, preview.croppedBitmap.getHeight());
        assertSame(preview.croppedBitmap, shownBitmap(preview));
    }

    @Test
    public void printHandsCroppedBitmapToPrintManagerOnlyWhenThereIsOne() {
        ImagePreviewActivity preview = open(new Intent().putExtra("ImageUriIntent", "file:///none.png"));
        ShadowLog.clear();
        binding(preview).imgPrint.performClick();
        assertTrue(ShadowLog.getLogsForTag("PrintManager").isEmpty());

        preview.croppedBitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        binding(preview).imgPrint.performClick();
        // no print service here: the job reaches PrintManager.print, which says so and returns
        assertEquals("Feature android.software.print not available",
                ShadowLog.getLogsForTag("PrintManager").get(0).msg);
    }

    @Test
    public void toolbarBackFinishesPreview() {
        ImagePreviewActivity preview = open(new Intent().putExtra("ImageUriIntent", "file:///none.png"));
        android.view.ViewGroup toolbar = binding(preview).toolbar;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                child.performClick();
            }
        }
        assertTrue(preview.isFinishing());
    }

    @Test
    public void missingImageAndFailedCropShowToasts() {
        open(new Intent());
        assertEquals("Image uri not found", ShadowToast.getTextOfLatestToast());

        ImagePreviewActivity preview = open(new Intent()
                .putExtra("ImageUriIntent", Uri.fromFile(new File(app.getCacheDir(), "gone.png")).toString()));
        startCrop(preview);
        assertEquals("Crop failed", ShadowToast.getTextOfLatestToast());
        assertNull(preview.croppedBitmap);
    }

    /** Taps crop, runs the cropper on the intent it got and hands its result back to the preview. */
    private static IntentForResult startCrop(ImagePreviewActivity preview) {
        binding(preview).imgCrop.performClick();
        IntentForResult crop = shadowOf(preview).getNextStartedActivityForResult();
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        shadowOf(preview).receiveResult(crop.intent, shadowOf(cropper).getResultCode(),
                shadowOf(cropper).getResultIntent());
        return crop;
    }

    private ImagePreviewActivity open(Intent intent) {
        intent.setClass(app, ImagePreviewActivity.class);
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return preview;
    }

    private static ImagePreviewBinding binding(ImagePreviewActivity preview) {
        return (ImagePreviewBinding) preview.getBinding();
    }

    private static Bitmap shownBitmap(ImagePreviewActivity preview) {
        return ((BitmapDrawable) binding(preview).imgPreview.getDrawable()).getBitmap();
    }

    private Uri png(String name, int width, int height) throws Exception {
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }
}

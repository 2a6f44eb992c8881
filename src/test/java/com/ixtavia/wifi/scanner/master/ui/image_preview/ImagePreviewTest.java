/*
 * Drives the image preview from three sources: a gallery pick, a camera capture written to its
 * output URI, and a template URL served by a local stub server. It then exercises crop, print and
 * back. Each test builds real activities and passes results between them by hand with
 * receiveResult. This copies how the platform returns a started-for-result answer to its caller.
 * Pictures are real PNG files written to the app's cache directory, so sizes and pixels can be
 * checked exactly.
 */
package com.ixtavia.wifi.scanner.master.ui.image_preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;

import app.databinding.webview.ImagePreviewBinding;
import app.network.stub.TemplateApiServer;
import h.g.b.a.CameraCaptureActivity;

/** Gallery and Camera tiles into the image preview, and the preview's crop, print and back. */
@RunWith(RobolectricTestRunner.class)
public class ImagePreviewTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void galleryPickOpensPreviewOfThatImage() throws Exception {
        // Granting read access first means the Gallery tap starts the picker directly instead of a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = openMain();
        Intent pick = clickTile(main, "Gallery");
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        // A 30x20 file whose size shows later that the preview displays the picked image itself,
        // not a scaled copy.
        Uri image = png("picked.png", 30, 20);
        // The picked image comes back as the result's data URI, as a content picker returns it.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), open.getComponent().getClassName());
        ImagePreviewActivity preview = open(open);
        Bitmap shown = shownBitmap(preview);
        assertEquals(30, shown.getWidth());
        assertEquals(20, shown.getHeight());
    }

    @Test
    public void cameraPictureWrittenToItsOutputOpensInPreview() throws Exception {
        MainActivity main = openMain();
        clickTile(main, "Camera");
        // The Camera tap only asks for permission; the test answers the request itself after
        // granting it.
        PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        // The request code ties the capture's answer back to the main screen's result handling.
        assertEquals(2404, pick.requestCode);

        // CameraCaptureActivity is built from the intent the main screen started, so it sees the
        // same extras.
        CameraCaptureActivity camera = Robolectric.buildActivity(CameraCaptureActivity.class, pick.intent).setup().get();
        IntentForResult capture = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // as a camera does: the picture goes to EXTRA_OUTPUT, the answer carries no data
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The 12x9 picture is written through the content resolver to the exact URI the capture
        // intent named.
        try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
            Bitmap.createBitmap(12, 9, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A null result intent, so the capture activity must find the picture at its output URI
        // rather than in returned data.
        shadowOf(camera).receiveResult(capture.intent, Activity.RESULT_OK, null);
        assertTrue(camera.isFinishing());
        // The camera activity's own result code and intent are forwarded, so the main screen
        // handles exactly what the capture step produced.
        shadowOf(main).receiveResult(pick.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());

        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), open.getComponent().getClassName());
        Bitmap shown = shownBitmap(open(open));
        assertEquals(12, shown.getWidth());
        assertEquals(9, shown.getHeight());
    }

    @Test
    public void templateUrlShowsImageLoadedByGlide() throws Exception {
        // The stub server answers the image request locally, so the test needs no network; finally
        // stops it even when an assertion fails.
        TemplateApiServer server = TemplateApiServer.start(0);
        try {
            ImagePreviewActivity preview = open(new Intent()
                    .putExtra("TemplateIntent", server.getBaseUrl() + "images/1/sunrise_edit.png"));
            ImageView view = binding(preview).imgPreview;
            // Glide loads off the main thread, so the loop sleeps in real time and idles the
            // looper to deliver the result, giving up after 400 rounds of 25 ms, about 10 seconds.
            for (int i = 0; i < 400 && view.getDrawable() == null; i++) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
            }
            Bitmap shown = shownBitmap(preview);
            assertEquals(TemplateApiServer.EDIT_WIDTH, shown.getWidth());
            assertEquals(TemplateApiServer.EDIT_HEIGHT, shown.getHeight());
            // The loaded image must also exist as a local file at imageUri, because crop works
            // from that file.
            assertTrue(new File(preview.imageUri.getPath()).isFile()); // the crop's source
        } finally {
            server.stop();
        }
    }

    /**
     * Native graphics gives real pixel values for getPixel, and the shadowed PrintManager keeps
     * the print adapter so its bitmap can be inspected.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = RecordingPrintManager.class)
    public void cropReturnsTheDraggedRegionWhichIsShownAndPrinted() throws Exception {
        ImagePreviewActivity preview = open(new Intent().putExtra("ImageUriIntent", quadrants().toString()));
        Bitmap before = shownBitmap(preview);
        CropImageActivity cropper = startCrop(preview);
        // Backing out of the cropper leaves croppedBitmap null, and the preview keeps the very
        // same bitmap object it showed before.
        cropper.onBackPressed();
        endCrop(preview, cropper);
        assertNull(preview.croppedBitmap);
        assertSame(before, shownBitmap(preview));

        cropper = startCrop(preview);
        // Relies on the cropper's layout: the content frame's first child holds the crop area
        // first and the Crop button second.
        ViewGroup screen = (ViewGroup) ((ViewGroup) cropper.findViewById(android.R.id.content)).getChildAt(0);
        View area = screen.getChildAt(0);
        // from the image's centre to past its bottom-right corner: the bottom-right quadrant
        touch(area, MotionEvent.ACTION_DOWN, area.getWidth() / 2f, area.getHeight() / 2f);
        touch(area, MotionEvent.ACTION_UP, area.getWidth(), area.getHeight());
        Button cropButton = (Button) screen.getChildAt(1);
        assertEquals("Crop", cropButton.getText().toString());
        cropButton.performClick();
        endCrop(preview, cropper);

        Bitmap cropped = preview.croppedBitmap;
        assertEquals(20, cropped.getWidth());
        assertEquals(15, cropped.getHeight());
        for (int x = 0; x < 20; x++) {
            for (int y = 0; y < 15; y++) {
                assertEquals(Color.YELLOW, cropped.getPixel(x, y));
            }
        }
        // The same cropped object must be both shown and printed, not a copy of it.
        assertSame(cropped, shownBitmap(preview));
        assertSame(cropped, printedBitmap(preview));
    }

    @Test
    public void printHandsCroppedBitmapToPrintManagerOnlyWhenThereIsOne() {
        ImagePreviewActivity preview = open(new Intent().putExtra("ImageUriIntent", "file:///none.png"));
        // Clearing earlier log lines means only this click can add a PrintManager entry.
        ShadowLog.clear();
        // With croppedBitmap null the print tap must not reach PrintManager at all.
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
        // An unreadable file URI is enough here, since only the toolbar is exercised.
        ImagePreviewActivity preview = open(new Intent().putExtra("ImageUriIntent", "file:///none.png"));
        android.view.ViewGroup toolbar = binding(preview).toolbar;
        // Clicks every ImageButton in the toolbar; the navigation icon is drawn as one.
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
        // An intent with no image extra makes the preview show a toast saying no image URI was
        // found.
        open(new Intent());
        assertEquals("Image uri not found", ShadowToast.getTextOfLatestToast());

        ImagePreviewActivity preview = open(new Intent()
                .putExtra("ImageUriIntent", Uri.fromFile(new File(app.getCacheDir(), "gone.png")).toString()));
        // Cropping a file that does not exist returns a failed result; the preview toasts and
        // leaves croppedBitmap null.
        endCrop(preview, startCrop(preview));
        assertEquals("Crop failed", ShadowToast.getTextOfLatestToast());
        assertNull(preview.croppedBitmap);
    }

    /** Taps crop and opens the cropper on the intent it got. */
    private static CropImageActivity startCrop(ImagePreviewActivity preview) {
        binding(preview).imgCrop.performClick();
        IntentForResult crop = shadowOf(preview).getNextStartedActivityForResult();
        // Request code 203 is the one the preview's result handling matches for the crop answer.
        assertEquals(203, crop.requestCode);
        return Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
    }

    /** Hands the finished cropper's result back to the preview. */
    private static void endCrop(ImagePreviewActivity preview, CropImageActivity cropper) {
        // The cropper must have finished before its result code and intent are final.
        assertTrue(cropper.isFinishing());
        // The cropper's own starting intent is passed as the request, which matches what the
        // preview started for result.
        shadowOf(preview).receiveResult(cropper.getIntent(), shadowOf(cropper).getResultCode(),
                shadowOf(cropper).getResultIntent());
    }

    private static void touch(View view, int action, float x, float y) {
        // Down and event times of zero and no meta state; the event is recycled back to
        // MotionEvent's pool after dispatch.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Taps print and returns the bitmap of the job that reaches the print manager. */
    private static Bitmap printedBitmap(ImagePreviewActivity preview) throws Exception {
        binding(preview).imgPrint.performClick();
        PrintDocumentAdapter job = RecordingPrintManager.job;
        // Scans only fields declared on the adapter's own class, not inherited ones, and returns
        // the first Bitmap-typed field; if there is none it throws.
        for (Field field : job.getClass().getDeclaredFields()) {
            if (field.getType() == Bitmap.class) {
                field.setAccessible(true);
                return (Bitmap) field.get(job);
            }
        }
        throw new AssertionError("no bitmap in the print job");
    }

    /** A print manager that keeps the job's adapter (this host has no print service). */
    @Implements(PrintManager.class)
    public static class RecordingPrintManager {
        /**
         * Static, so it still holds the last captured adapter until a later print overwrites it.
         */
        static PrintDocumentAdapter job;

        @Implementation
        protected PrintJob print(String name, PrintDocumentAdapter adapter, PrintAttributes attributes) {
            job = adapter;
            // Returning null stands for the print job; callers here read only the captured
            // adapter.
            return null;
        }
    }

    private ImagePreviewActivity open(Intent intent) {
        // Setting the class on the intent lets tests pass bare intents that carry only extras.
        intent.setClass(app, ImagePreviewActivity.class);
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return preview;
    }

    private static ImagePreviewBinding binding(ImagePreviewActivity preview) {
        return (ImagePreviewBinding) preview.getBinding();
    }

    private static Bitmap shownBitmap(ImagePreviewActivity preview) {
        // Throws if the preview shows nothing yet or shows a drawable that is not a
        // BitmapDrawable.
        return ((BitmapDrawable) binding(preview).imgPreview.getDrawable()).getBitmap();
    }

    /** A 40x30 image in four coloured quadrants: red, green above blue, yellow. */
    private Uri quadrants() throws Exception {
        Bitmap image = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 30; y++) {
                // For example, pixel (25,20) has y at least 15 and x at least 20, so it is yellow;
                // (5,5) is red.
                image.setPixel(x, y, y < 15 ? (x < 20 ? Color.RED : Color.GREEN) : (x < 20 ? Color.BLUE : Color.YELLOW));
            }
        }
        return save("quadrants.png", image);
    }

    private Uri png(String name, int width, int height) throws Exception {
        return save(name, Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
    }

    private Uri save(String name, Bitmap image) throws Exception {
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }
}

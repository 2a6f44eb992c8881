/*
 * Exercises PhotoCollageActivity after opening it through MainActivity's Photo Collage tile with
 * storage permissions granted. open() stores the activity and its ColorSettingsBinding in fields
 * that every helper reads, so each test calls it first. settle() then idles the main looper and
 * forces measure and layout, because the collage is only placed once the preview frame has a size.
 * The helpers send synthetic touches to collage cells, answer the screen's request-1000 image
 * picks with a small PNG served by the shadow content resolver, check that the four cells tile the
 * collage, and sample a border pixel from a bitmap rendered by the screen's imageSaver. The tests
 * cover layout and ratio choice, edge dragging, border colour, saving to MediaStore, reset and
 * print.
 */
package com.ixtavia.wifi.scanner.master.ui.photo_colleage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.ixtavia.wifi.scanner.master.AppTest;
import com.ixtavia.wifi.scanner.master.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import app.collage2.CollageView4Image;
import app.collage2.CollageView4Image2;
import app.collage2.CollageViewBase;
import app.collage2.FourImageCollageView;
import app.databinding.webview.ColorSettingsBinding;
import ui.collage.picker.LayoutAdapter;
import ui.collage.picker.RatioAdapter;

/** The photo collage screen's jobs, each from the main screen's Photo Collage tile (default graphics mode, which runs on Arm too). */
@RunWith(RobolectricTestRunner.class)
public class PhotoCollageTest extends AppTest {
    /**
     * Order matches the rows of the layout list: clicking row i must yield an instance of
     * LAYOUTS[i].
     */
    private static final Class<?>[] LAYOUTS = {CollageView4Image.class, CollageView4Image2.class, FourImageCollageView.class};

    private PhotoCollageActivity screen;
    private ColorSettingsBinding b;

    private void open() {
        // Granted before the tile is clicked; saveWritesRenderedCollageToGallery later denies
        // write access to take the permission-request path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent started = clickTile(openMain(), "Photo Collage");
        assertEquals(PhotoCollageActivity.class.getName(), started.getComponent().getClassName());
        screen = Robolectric.buildActivity(PhotoCollageActivity.class, started).setup().get();
        // Every button, list and switch the tests touch comes from this binding.
        b = (ColorSettingsBinding) screen.getBinding();
        settle();
    }

    /** Idles the looper and runs layout passes (and their global-layout listeners) at the window's size. */
    private void settle() {
        View root = screen.getWindow().getDecorView();
        // Three rounds let work posted by one pass, such as global-layout listeners that create or
        // resize the collage, run and be laid out in the next pass. Each pass measures the decor
        // view at exactly its current size.
        for (int i = 0; i < 3; i++) {
            ShadowLooper.idleMainLooper();
            root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getWidth(), root.getHeight());
        }
    }

    private CollageViewBase collage() {
        // The frame must hold exactly one child, and it must be collageView, which proves a layout
        // swap replaced the old view rather than adding beside it.
        assertEquals(1, b.previewFrame.getChildCount());
        assertSame(screen.collageView, b.previewFrame.getChildAt(0));
        return (CollageViewBase) screen.collageView;
    }

    private View cell(int index) {
        return collage().getImageViews().get(index);
    }

    private static void touch(View cell, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Down time and event time are equal and meta state is 0. Coordinates are in the cell's
        // own space because the event goes straight to the cell. recycle() hands the event back to
        // the pool once it has been dispatched.
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        cell.dispatchTouchEvent(e);
        e.recycle();
    }

    private static void tap(View cell) {
        // Down and up at the centre, away from the edges where a press starts a resize drag, so it
        // counts as a click.
        touch(cell, MotionEvent.ACTION_DOWN, cell.getWidth() / 2f, cell.getHeight() / 2f);
        touch(cell, MotionEvent.ACTION_UP, cell.getWidth() / 2f, cell.getHeight() / 2f);
    }

    /** The next image pick the screen started (request 1000, image/*), or null. */
    private Intent nextPick() {
        ShadowActivity.IntentForResult started;
        // Drains the started-for-result queue, skipping other requests, and returns the first
        // GET_CONTENT. It returns null once the queue is empty, which lets a test prove that a
        // drag started no pick.
        while ((started = shadowOf(screen).getNextStartedActivityForResult()) != null) {
            if (Intent.ACTION_GET_CONTENT.equals(started.intent.getAction())) {
                assertEquals(1000, started.requestCode);
                assertEquals("image/*", started.intent.getType());
                return started.intent;
            }
        }
        return null;
    }

    /** Taps a cell and answers its image pick with a tiny PNG; returns the Uri. */
    private Uri pickImage(int index) {
        tap(cell(index));
        Intent pick = nextPick();
        assertNotNull(pick);
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://pictures/" + index);
        shadowOf(screen.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        // The result goes to the screen's onActivityResult for the pending cell; settle lets the
        // decoded image reach the ImageView.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        settle();
        return uri;
    }

    /** The four cells lie inside the collage, do not overlap and cover it (a pixel of rounding per edge). */
    private static void assertTiles(CollageViewBase cv) {
        // Each cell may stick out by 1 px, and its shorter side must be at least getMinDimension()
        // minus 1. The summed cell area must equal w*h within 2*(w+h); for example, a 600 by 400
        // collage allows 2000 px² of slack, about a pixel of rounding along every edge.
        int w = cv.getWidth(), h = cv.getHeight();
        long area = 0;
        for (int i = 0; i < 4; i++) {
            View c = cv.getImageViews().get(i);
            Rect r = new Rect(c.getLeft(), c.getTop(), c.getRight(), c.getBottom());
            assertTrue("cell " + i + " " + r, r.left >= -1 && r.top >= -1 && r.right <= w + 1 && r.bottom <= h + 1);
            assertTrue("cell " + i + " " + r, Math.min(r.width(), r.height()) >= cv.getMinDimension() - 1);
            area += (long) r.width() * r.height();
            for (int j = 0; j < i; j++) {
                View o = cv.getImageViews().get(j);
                Rect s = new Rect(o.getLeft(), o.getTop(), o.getRight(), o.getBottom());
                // intersect() shrinks s to the overlap when there is one, so s's width and height
                // here are the overlap's; a sliver no more than 1 px thick counts as a shared
                // edge.
                assertTrue("cells " + j + "," + i + " overlap", !s.intersect(r) || Math.min(s.width(), s.height()) <= 1);
            }
        }
        assertEquals((double) w * h, area, 2.0 * (w + h));
    }

    /** The colour of the rendered collage in the middle of cell 0's right edge, where a border runs. */
    private int edgePixel() {
        View c = cell(0);
        // The whole preview frame is rendered; the y coordinate is half the cell's height, taken
        // from the bitmap's top.
        return screen.imageSaver.toBitmap(b.previewFrame).getPixel(c.getRight(), c.getHeight() / 2);
    }

    @Test
    public void layoutChoicePutsFreshCollageWithImageClicks() {
        open();
        // The first layout appears only after the frame has a size, which open()'s settle
        // provides.
        assertTrue("first layout once the frame has a size", LAYOUTS[0].isInstance(collage()));
        b.buttonLayout.performClick();
        settle();
        assertEquals(View.VISIBLE, b.colorList.getVisibility());
        assertTrue(b.colorList.getAdapter() instanceof LayoutAdapter);
        assertEquals(LAYOUTS.length, b.colorList.getAdapter().getItemCount());
        // Rows are clicked from last to first, ending on the layout already shown at start, so
        // assertNotSame shows every choice builds a new collage view, even a repeated one.
        for (int row = LAYOUTS.length - 1; row >= 0; row--) {
            Object before = screen.collageView;
            b.colorList.getChildAt(row).performClick();
            settle();
            assertNotSame(before, screen.collageView);
            assertTrue(LAYOUTS[row].isInstance(collage()));
            assertTiles(collage());
            // Tapping the new collage's last cell must start a pick, which shows the new cells
            // have their image click listeners.
            tap(cell(3));
            assertNotNull("image click attached", nextPick());
        }
    }

    @Test
    public void pickedImageGoesToTappedCell() {
        open();
        Uri uri = pickImage(2);
        // The Uri is stored at the tapped index of selectedUris, and only that cell gets a
        // drawable.
        assertEquals(uri, screen.getViewModel().selectedUris[2]);
        assertNotNull(((ImageView) cell(2)).getDrawable());
        assertNull(((ImageView) cell(1)).getDrawable());
        // a pick answered with no cell waiting for it, as after the screen was recreated meanwhile, is dropped
        screen.onActivityResult(1000, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://pictures/9")));
        assertArrayEquals(new Uri[] {null, null, uri, null}, screen.getViewModel().selectedUris);
    }

    @Test
    public void draggedEdgeResizesCellsWithinLimitsAndTheyStillTile() {
        open();
        b.buttonLayout.performClick();
        settle();
        for (int row = 0; row < LAYOUTS.length; row++) {
            b.colorList.getChildAt(row).performClick();
            settle();
            CollageViewBase cv = collage();
            View c = cell(0);
            int width = c.getWidth(), height = c.getHeight();
            float y = height / 2f;
            // The press lands 2 px inside cell 0's right edge, which grabs the border. Moves to
            // width+10 and then width+28 take the edge along with the finger, so the cell ends 30
            // px wider (28 + 2), within 1 px, with its height unchanged.
            touch(c, MotionEvent.ACTION_DOWN, width - 2, y);
            touch(c, MotionEvent.ACTION_MOVE, width + 10, y);
            touch(c, MotionEvent.ACTION_MOVE, width + 28, y);
            settle();
            assertEquals(width + 30, c.getWidth(), 1);
            assertEquals(height, c.getHeight());
            assertTiles(cv);
            // The drag then runs in 20 px steps out to width+600. The width must stop at the
            // collage width minus getMinDimension(), within 1 px above and less than one step
            // below; for a limit of 620 that means 600 to 621.
            for (int x = width + 48; x < width + 600; x += 20) {
                touch(c, MotionEvent.ACTION_MOVE, x, y);
            }
            touch(c, MotionEvent.ACTION_UP, width + 600, y);
            settle();
            float limit = cv.getWidth() - cv.getMinDimension();
            assertTrue(c.getWidth() + " stops at " + limit, c.getWidth() <= limit + 1 && c.getWidth() > limit - 21);
            assertTiles(cv);
            // A press that began on the edge is a drag, so no image pick may start.
            assertNull("a drag is no image click", nextPick());
        }
    }

    @Test
    public void aspectRatioChoiceResizesCollage() {
        open();
        // A 1:1 ratio must turn the collage into a square with the frame's shorter side.
        int side = Math.min(b.previewFrame.getWidth(), b.previewFrame.getHeight());
        b.buttonAspectRatio.performClick();
        settle();
        assertEquals(View.VISIBLE, b.colorList.getVisibility());
        RatioAdapter ratios = (RatioAdapter) b.colorList.getAdapter();
        assertEquals(screen.getViewModel().aspectRatios.size(), ratios.getItemCount());
        // The row is found by its "1:1" label, so the test does not rely on the order of the
        // ratios.
        b.colorList.getChildAt(ratios.ratioStrings.indexOf("1:1")).performClick();
        settle();
        assertEquals(1.0f, screen.getViewModel().aspectRatio.getValue(), 0f);
        assertEquals(side, collage().getWidth());
        assertEquals(side, collage().getHeight());
        assertTiles(collage());
    }

    @Test
    public void borderSwitchAndPickedColour() {
        open();
        // The border button shows the options panel and hides the shared list.
        b.buttonBorder.performClick();
        assertEquals(View.VISIBLE, b.optionsLayout.getVisibility());
        assertEquals(View.GONE, b.colorList.getVisibility());
        // Baseline colour at the border line while the border is off.
        int plain = edgePixel();
        // Picking a swatch while the border is off must switch the border on and paint it in that
        // colour.
        b.colorPicker.getChildAt(3).performClick(); // the red swatch, while the border is off
        assertTrue(b.darkModeSwitch.isChecked());
        assertEquals(Color.RED, edgePixel());
        // Switching off disables the picker and restores the baseline pixel; switching on again
        // brings red back, so the picked colour survives the off state.
        b.darkModeSwitch.performClick();
        assertFalse(b.colorPicker.isEnabled());
        assertEquals(plain, edgePixel());
        b.darkModeSwitch.performClick();
        assertEquals(Color.RED, edgePixel());
    }

    @Test
    public void saveWritesRenderedCollageToGallery() throws Exception {
        open();
        ShadowContentResolver resolver = shadowOf(screen.getContentResolver());
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // The test expects the screen's insert to return the image row with id 1, so whatever the
        // screen writes to that row lands in written.
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), written);
        // with no storage permission yet, Save asks for it and, from Q on, saves all the same
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertEquals("Image save successfull", save());
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(screen).getLastRequestedPermission().requestedPermissions);
        // Empty arrays stand for an interrupted request with request code 1; the screen must
        // answer with a toast asking for the permission.
        screen.onRequestPermissionsResult(1, new String[0], new int[0]); // the request was interrupted
        assertEquals("Please accept the permission for using this feature", ShadowToast.getTextOfLatestToast());
        // The first insert must carry a PNG MIME type and relative path, and the first update must
        // clear IS_PENDING, the MediaStore flag that keeps an entry hidden until it is finished.
        ContentValues row = resolver.getInsertStatements().get(0).getContentValues();
        assertEquals("image/png", row.getAsString(MediaStore.Images.Media.MIME_TYPE));
        assertEquals("Pictures/MixUp", row.getAsString(MediaStore.Images.Media.RELATIVE_PATH));
        assertFalse(resolver.getUpdateStatements().get(0).getContentValues().getAsBoolean(MediaStore.Images.Media.IS_PENDING));
        // The saved bytes decode to the preview frame's exact size, so the whole frame is rendered
        // at full scale.
        Bitmap saved = BitmapFactory.decodeByteArray(written.toByteArray(), 0, written.size());
        assertEquals(b.previewFrame.getWidth(), saved.getWidth());
        assertEquals(b.previewFrame.getHeight(), saved.getHeight());
    }

    @Test
    public void saveWithoutGalleryRowReportsFailure() throws Exception {
        open();
        // Replaces the MediaStore provider with one whose insert returns null, so the save gets no
        // row to write into.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
            public String getType(Uri u) { return null; }
            public Uri insert(Uri u, ContentValues v) { return null; }
            public int delete(Uri u, String s, String[] a) { return 0; }
            public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        });
        assertEquals("Image save failed", save());
    }

    /** Taps Save and waits (bounded) for the toast that tells the result. */
    private String save() throws InterruptedException {
        b.toolbar.getMenu().performIdentifierAction(R.id.action_save, 0);
        // Up to 500 rounds of 10 ms, about 5 s, idling the main looper each time, because the save
        // posts its toast from elsewhere; the result is null if no toast appeared.
        for (int i = 0; i < 500 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void resetClearsImagesAndBorder() {
        open();
        int plain = edgePixel();
        pickImage(1);
        b.colorPicker.getChildAt(3).performClick();
        // Reset comes after one picked image and a red border, so both must be undone.
        b.toolbar.getMenu().performIdentifierAction(R.id.action_reset, 0);
        settle();
        assertArrayEquals(new Uri[4], screen.getViewModel().selectedUris);
        assertNull(((ImageView) cell(1)).getDrawable());
        assertFalse(b.darkModeSwitch.isChecked());
        assertEquals(plain, edgePixel());
    }

    @Test
    public void printHandsCollageBitmapToPrintManager() {
        open();
        ShadowLog.clear();
        // Only one PrintManager log entry may appear, which shows print() was called exactly once.
        b.toolbar.getMenu().performIdentifierAction(R.id.action_print, 0);
        // no print service under Robolectric: PrintManager.print() logs that and returns
        assertEquals(1, ShadowLog.getLogsForTag("PrintManager").size());
    }
}

/*
 * Drives TemplateActivity (the category list) and DetailTemplateActivity (the templates of one
 * category) against TemplateApiServer. The server is started once for the class and answers 300 ms
 * late through a system property. Fetches run on OkHttp's threads and post to the main looper, so
 * waitFor polls with sleeps and looper idles until a condition holds. openCategories and
 * openTemplates chain the steps through it: tile click, category list loaded, row tap, template
 * list loaded. Each test records Timber messages into logged. The static
 * ProgressDialogHelper.progressDialog is reset after each test because it outlives the activities.
 * rows() lays each RecyclerView out 480 px wide so its rows exist to read and click.
 */
package com.ixtavia.wifi.scanner.master.ui.template_todo;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.ixtavia.wifi.scanner.master.AppTest;
import com.ixtavia.wifi.scanner.master.R;
import com.ixtavia.wifi.scanner.master.ui.image_preview.ImagePreviewActivity;
import com.ixtavia.wifi.scanner.master.ui.template_todo.template.DetailTemplateActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.ads.NativeAdsManager;
import app.data.template.TemplateImage;
import app.databinding.webview.RecyclerScreenBinding;
import app.dialog.ProgressDialogHelper;
import app.network.stub.TemplateApiServer;
import timber.log.Timber;

/** The template planner from the main screen's tile against the template API stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TemplatePlannerTest extends AppTest {

    /**
     * Thumbnail and full-image URLs returned by the server start with this base URL.
     */
    private static String base;
    private final List<String> logged = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        // The shared server lives for the whole class; only its behaviour properties change
        // between tests.
        base = TemplateApiServer.startShared().getBaseUrl();
        // every answer comes late enough for the screen to see the fetch's first state (Default)
        System.setProperty(TemplateApiServer.DELAY_PROPERTY, "300");
    }

    @AfterClass
    public static void noDelay() {
        System.clearProperty(TemplateApiServer.DELAY_PROPERTY);
    }

    @Before
    public void catchLogs() {
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                logged.add(message);
            }
        });
    }

    @After
    public void reset() {
        Timber.uprootAll();
        // The static dialog reference would otherwise carry over into the next test.
        ProgressDialogHelper.progressDialog = null;
    }

    @Test
    public void categoriesAreFetchedAndListed() throws Exception {
        TemplateActivity screen = openCategories();
        Dialog progress = ShadowDialog.getLatestDialog();
        // The progress dialog was created and is hidden again once the categories arrive.
        assertTrue(progress != null && !progress.isShowing());
        // The four categories in the order the server sends them.
        assertEquals(asList("Daily Planner", "Weekly Planner", "To-Do List", "Coming Soon"), titles(rows(screen)));
    }

    @Test
    public void failedCategoryFetchHidesDialogAndLogsError() throws Exception {
        // The server answers the category fetch with 500 while this property is set; the finally
        // block clears it so later tests get normal answers.
        System.setProperty(TemplateApiServer.CATEGORIES_STATUS_PROPERTY, "500");
        try {
            TemplateActivity screen = startCategories();
            // The failure reaches the screen only as a Timber message, so the wait is on that log
            // entry.
            waitFor(() -> logged.contains("HTTP 500 Internal Server Error"));
            Dialog progress = ShadowDialog.getLatestDialog();
            assertTrue(progress != null && !progress.isShowing());
            assertEquals(0, rows(screen).size());
        } finally {
            System.clearProperty(TemplateApiServer.CATEGORIES_STATUS_PROPERTY);
        }
    }

    @Test
    public void tapOnCategoryOpensItsTemplates() throws Exception {
        TemplateActivity screen = openCategories();
        // Row 1 is "Weekly Planner", whose key "2" and name must travel as string extras.
        rows(screen).get(1).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DetailTemplateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("CategoryKey"));
        assertEquals("Weekly Planner", next.getStringExtra("NameOfCategory"));
    }

    @Test
    public void templatesOfCategoryShowTheirThumbnails() throws Exception {
        DetailTemplateActivity detail = openTemplates(1);
        assertEquals("Weekly Planner", binding(detail).toolbar.getTitle());
        List<String> thumbs = new ArrayList<>();
        for (Object item : detail.getAdapter().getCurrentList()) {
            thumbs.add(((TemplateImage) item).getTemplateThumbPic());
        }
        assertEquals(asList(base + "images/2/slate_thumb.png", base + "images/2/rose_thumb.png",
                base + "images/2/lavender_thumb.png", base + "images/2/lemon_thumb.png",
                base + "images/2/mint_thumb.png"), thumbs);
        List<View> rows = rows(detail);
        // Thumbnails load asynchronously, so this waits until the first row's image has a
        // drawable.
        waitFor(() -> ((ImageView) rows.get(0).findViewById(R.id.image)).getDrawable() != null);
    }

    @Test
    public void loadedNativeAdsAreMixedInAtEveryThirdCell() throws Exception {
        NativeAd ad = new NativeAd() {
            public String getHeadline() { return null; }
            public Image getIcon() { return null; }
            public String getCallToAction() { return null; }
            public Double getStarRating() { return null; }
        };
        // A new manager with one loaded ad is installed as the static instance; finally resets it
        // to null so other tests see no ads.
        NativeAdsManager.instance = new NativeAdsManager(RuntimeEnvironment.getApplication(), "id", null);
        NativeAdsManager.instance.nativeAds.add(ad);
        try {
            List<Object> cells = openTemplates(1).getAdapter().getCurrentList();
            // The same ad object follows every two templates, landing at positions 2 and 5, so 5
            // templates become 7 cells.
            assertEquals(7, cells.size()); // 5 templates, 5 / 2 ads
            for (int i = 0; i < 7; i++) {
                assertEquals("cell " + i, i == 2 || i == 5, cells.get(i) == ad);
            }
        } finally {
            NativeAdsManager.instance = null;
        }
    }

    @Test
    public void emptyOrUnknownCategoryToastsItsError() throws Exception {
        // Category 4 exists but has no templates, and 99 gets a 404; both must toast their error,
        // leave the list empty and hide the dialog.
        for (String[] idAndToast : new String[][] {{"4", "List image is empty"}, {"99", "HTTP 404 Not Found"}}) {
            Intent intent = new Intent().putExtra("CategoryKey", idAndToast[0]).putExtra("NameOfCategory", "X");
            DetailTemplateActivity detail = Robolectric.buildActivity(DetailTemplateActivity.class, intent).setup().get();
            waitFor(() -> idAndToast[1].equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(0, detail.getAdapter().getItemCount());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void tapOnTemplateOpensItsFullImageOnce() throws Exception {
        DetailTemplateActivity detail = openTemplates(1);
        // Moves the looper clock 1.5 s ahead before the first tap, so that tap falls outside any
        // click window started earlier.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        View first = rows(detail).get(0);
        first.performClick();
        first.performClick(); // within 1.5 s of the first: dropped
        ShadowLooper.idleMainLooper();
        Intent preview = shadowOf(detail).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The first template's full edit image is passed on, not its thumbnail.
        assertEquals(base + "images/2/slate_edit.png", preview.getStringExtra("TemplateIntent"));
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void toolbarBackLeavesBothScreens() throws Exception {
        TemplateActivity leaving = startCategories();
        Dialog progress = ShadowDialog.getLatestDialog();
        // The 300 ms delay keeps the fetch pending, so the dialog is still showing here.
        assertTrue(progress.isShowing());
        back(leaving); // while the categories load: their answer closes the dialog and lets it go
        // The closed screen still receives its categories; that answer hides the dialog and clears
        // the static reference.
        waitFor(() -> leaving.categoryAdapterLazy.getValue().getItemCount() > 0);
        assertFalse(progress.isShowing());
        assertNull(ProgressDialogHelper.progressDialog);

        TemplateActivity screen = openCategories();
        DetailTemplateActivity detail = openTemplates(screen, 1);
        back(detail);
        assertTrue(detail.isFinishing());
        back(screen);
        assertTrue(screen.isFinishing());
    }

    private TemplateActivity startCategories() {
        Intent next = clickTile(openMain(), "Template Planner");
        return Robolectric.buildActivity(TemplateActivity.class, next).setup().get();
    }

    private TemplateActivity openCategories() throws Exception {
        TemplateActivity screen = startCategories();
        waitFor(() -> screen.categoryAdapterLazy.getValue().getItemCount() > 0);
        return screen;
    }

    private DetailTemplateActivity openTemplates(int row) throws Exception {
        return openTemplates(openCategories(), row);
    }

    private DetailTemplateActivity openTemplates(TemplateActivity screen, int row) throws Exception {
        rows(screen).get(row).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(screen).getNextStartedActivity();
        DetailTemplateActivity detail = Robolectric.buildActivity(DetailTemplateActivity.class, next).setup().get();
        waitFor(() -> detail.getAdapter().getItemCount() > 0);
        return detail;
    }

    private static RecyclerScreenBinding binding(Activity screen) {
        return (RecyclerScreenBinding) ((app.base.BaseActivity) screen).getBinding();
    }

    /** Lays the screen's list out and returns its rows. */
    private static List<View> rows(Activity screen) {
        RecyclerView list = binding(screen).recyclerView;
        // Exactly 480 px wide, with up to 4000 px of height, which is enough for every row of
        // these short lists to be laid out as a child.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private static List<String> titles(List<View> rows) {
        List<String> titles = new ArrayList<>();
        for (View row : rows) {
            titles.add(((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        }
        return titles;
    }

    private static void back(Activity screen) {
        Toolbar toolbar = binding(screen).toolbar;
        // The navigation icon is the toolbar's ImageButton child; clicking it fires the back
        // handler, and the idle that follows runs what it posted.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Waits up to 10 s for the fetch's answer, which comes on OkHttp's threads and is posted to the main looper. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 500 rounds of 20 ms bound the wait to about 10 s; the final assert fails with "timed
        // out" if the condition never held.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}

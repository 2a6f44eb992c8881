/*
 * Checks the browser screen reached through the main screen's Web tile, driving its views through
 * the binding and its WebView through Robolectric's shadow, which records loads without running a
 * page. Tests play a load by calling the client's start callback and then its finish callback
 * themselves. openWeb fills every field, so each test calls it first.
 */
package com.ixtavia.wifi.scanner.master.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.ixtavia.wifi.scanner.master.AppTest;
import com.ixtavia.wifi.scanner.master.R;
import com.ixtavia.wifi.scanner.master.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import app.databinding.webview.WebViewBinding;

/** The web browser, each job from the main screen's Web tile. */
@RunWith(RobolectricTestRunner.class)
public class WebviewActivityTest extends AppTest {
    /**
     * The address the browser opens on and shows as the field's hint.
     */
    private static final String HOME = "https://google.com";

    private ActivityController<WebviewActivity> controller;
    private WebviewActivity web;
    private WebViewBinding b;
    private ShadowWebView page;

    private void openWeb() {
        MainActivity main = openMain();
        Intent started = clickTile(main, "Web");
        assertEquals(WebviewActivity.class.getName(), started.getComponent().getClassName());
        // Uses the intent the tile fired, so a wrong target fails here; setup() then runs create,
        // start and resume.
        controller = Robolectric.buildActivity(WebviewActivity.class, started).setup();
        web = controller.get();
        b = web.binding();
        page = shadowOf(b.webview);
    }

    /** What WebView does around a page load: the client's start, later its finish. */
    private void pageStarted() {
        page.getWebViewClient().onPageStarted(b.webview, b.webview.getUrl(), null);
    }

    private void pageFinished() {
        page.getWebViewClient().onPageFinished(b.webview, b.webview.getUrl());
    }

    /**
     * Toolbar adds its navigation icon as an ImageButton child; the first one found is clicked, so
     * another ImageButton ahead of it would be clicked instead.
     */
    static void clickNavigation(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no navigation button");
    }

    @Test
    public void opensOnHomePageWithProgressAndAddress() {
        openWeb();
        assertEquals(HOME, page.getLastLoadedUrl());
        assertEquals(HOME, b.edtUrlInput.getHint().toString());
        // The banner container is expected to hold exactly one child once set up.
        assertEquals(1, b.flBanner.getChildCount());

        pageStarted();
        // The start callback shows progress and copies the page's URL into the field.
        assertEquals(View.VISIBLE, b.progressLoading.getVisibility());
        assertEquals(HOME, b.edtUrlInput.getText().toString());
        pageFinished();
        assertEquals(View.GONE, b.progressLoading.getVisibility());
        // Without focus on the field the clear button stays hidden.
        assertEquals(View.GONE, b.imgClear.getVisibility());
    }

    @Test
    public void goLoadsAnAddressAsTypedAndSearchesOtherText() {
        openWeb();
        b.edtUrlInput.setText("example.org/wifi");
        b.edtUrlInput.onEditorAction(EditorInfo.IME_ACTION_GO);
        // The shadow keeps the string passed to loadUrl, so no scheme may be added.
        assertEquals("example.org/wifi", page.getLastLoadedUrl());

        b.edtUrlInput.setText("wifi scanner");
        b.edtUrlInput.onEditorAction(EditorInfo.IME_ACTION_GO);
        // The query is expected verbatim, its space unencoded, and the field then shows the search
        // address.
        String search = "https://google.com/search?q=wifi scanner";
        assertEquals(search, page.getLastLoadedUrl());
        assertEquals(search, b.edtUrlInput.getText().toString());
    }

    @Test
    public void clearStopsALoadingPageElseClearsTheField() {
        openWeb();
        b.edtUrlInput.requestFocus();
        // Focus alone brings up the clear button.
        assertEquals(View.VISIBLE, b.imgClear.getVisibility());

        pageStarted();
        b.imgClear.performClick();
        // While a page is loading, the button stops it instead of clearing, so the field keeps the
        // address set on start.
        assertEquals(HOME, b.edtUrlInput.getText().toString());

        pageFinished();
        b.imgClear.performClick();
        // Once the page has loaded, the button empties the field and hides itself; any typed text
        // shows it again.
        assertEquals("", b.edtUrlInput.getText().toString());
        assertEquals(View.GONE, b.imgClear.getVisibility());
        b.edtUrlInput.setText("a");
        assertEquals(View.VISIBLE, b.imgClear.getVisibility());
    }

    @Test
    public void reloadReloadsAndBackFinishes() {
        openWeb();
        b.imgReload.performClick();
        // The shadow counts reload calls: one click, one reload.
        assertEquals(1, page.getReloadInvocations());

        clickNavigation(b.toolbar);
        assertTrue(web.isFinishing());
    }

    @Test
    public void printMenuHandsThePageToThePrintManager() {
        openWeb();
        ShadowLog.clear();
        // performIdentifierAction is true when the printer item exists and its action ran.
        assertTrue(b.toolbar.getMenu().performIdentifierAction(R.id.printer, 0));
        // No print service under Robolectric: PrintManager.print was reached and gave up.
        assertTrue(ShadowLog.getLogsForTag("PrintManager").stream()
                .anyMatch(log -> log.msg.contains("android.software.print")));
        assertFalse(web.isFinishing());
    }

    @Test
    public void returningToTheScreenAsksForAReview() {
        openWeb();
        assertNull(shadowOf(web).getNextStartedActivity());
        // A stop followed by restart makes this a return to the screen, not a first start.
        controller.pause().stop().restart().start().resume();
        // The review intent is expected only after the main looper runs its queued work.
        ShadowLooper.idleMainLooper();
        Intent store = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + web.getPackageName(), store.getDataString());
    }
}

/*
 * Base class for the app's Robolectric tests. It provides a ready MainActivity with its queue of
 * started activities emptied, and a way to tap a tile on it by its title. The tap lays out the
 * tile list by hand so its rows exist as child views. After each test it clears the process-wide
 * state the app start creates, so the next test's Application can start cleanly.
 */
package com.ixtavia.wifi.scanner.master;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtavia.wifi.scanner.master.ui.main.MainActivity;

import org.junit.After;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import app.ads.loader.UpdateManagerHolder;
import app.databinding.webview.NavigationDrawerBinding;

/** Shared start of the app's tests: the main screen, its tiles, and the statics a test leaves behind. */
public abstract class AppTest {

    /**
     * Koin's global context and the update-manager holder outlive a single test; stopping Koin
     * lets the next test's Application start it again, and nulling the manager keeps one test's
     * fake update manager out of the next.
     */
    @After
    public void resetApp() {
        GlobalContext.INSTANCE.stopKoin();
        UpdateManagerHolder.instance.appUpdateManager = null;
    }

    /**
     * Setup plus one looper idle lets the screen finish its start-up work, including anything it
     * launches on its own.
     */
    protected MainActivity openMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Each getNextStartedActivity call pops one intent, so the empty loop drains the queue and
        // later assertions see only what the test itself caused.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drops what the screen started by itself (the review's store page)
        }
        return main;
    }

    /** Taps the main screen's tile with this title and returns the intent it started, if any. */
    protected Intent clickTile(MainActivity main, String title) {
        // A RecyclerView only creates row views during layout, so the list is measured at 480 wide
        // and up to 2000 tall; a tile whose row falls beyond that height never becomes a child and
        // ends in the AssertionError.
        RecyclerView list = ((NavigationDrawerBinding) main.getBinding()).rvCategory;
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (hasText(row, title)) {
                // The tap runs the row's click handler; idling the looper runs any posted
                // follow-up before the started intent is read.
                row.performClick();
                ShadowLooper.idleMainLooper();
                // Returns null when the tap started nothing, such as a permission request that
                // only shows UI.
                return shadowOf(main).getNextStartedActivity();
            }
        }
        throw new AssertionError("no tile " + title);
    }

    /**
     * Exact, case-sensitive comparison of the whole text; Buttons count since they are TextViews,
     * and a matching view anywhere under the row is enough.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView) {
            return text.contentEquals(((TextView) view).getText());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}

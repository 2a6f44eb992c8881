/*
 * Covers the main screen. It checks app start-up state and the app-open ad on return to the
 * foreground. It checks where each tile leads, including its permission steps, and the navigation
 * drawer's pages. It also checks the no-internet dialog, the update prompt, and the review
 * fallback pages. Dialog prompts are found by fragment tag and checked through their title,
 * message and buttons. Started activities are read from the shadow's queue in order. Network
 * state, permissions, the update manager and the app-open ad are set up before each screen is
 * built, so the screen meets them during start-up.
 */
package com.ixtavia.wifi.scanner.master.ui.main;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.GravityCompat;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.ixtavia.wifi.scanner.master.AppTest;
import com.ixtavia.wifi.scanner.master.R;
import com.ixtavia.wifi.scanner.master.ui.photo_colleage.PhotoCollageActivity;
import com.ixtavia.wifi.scanner.master.ui.template_todo.TemplateActivity;
import com.ixtavia.wifi.scanner.master.ui.webview.WebviewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ads.AppOpenAdManager;
import app.ads.loader.UpdateManagerHolder;
import app.collage.PhotoCollageViewModel;
import app.databinding.webview.NavigationDrawerBinding;
import app.template.TemplateViewModel;
import app.ui.main.listeners.AppViewModel;
import h.g.b.a.CameraCaptureActivity;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void dropAppOpenAd() {
        // AppOpenAdManager.instance is static, so a fake ad set by one test would otherwise still
        // be installed in the next.
        AppOpenAdManager.instance = null;
    }

    @Test
    public void startResolvesViewModelsAndForegroundShowsAppOpenAd() {
        assertNotNull(KoinJavaComponent.get(AppViewModel.class));
        assertNotNull(KoinJavaComponent.get(PhotoCollageViewModel.class));
        assertNotNull(KoinJavaComponent.get(TemplateViewModel.class));
        // App start-up must already have forced the light theme.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());

        // Sets up the process lifecycle content provider, so ProcessLifecycleOwner reports
        // foreground and background changes during the test.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                "com.ixtavia.wifi.scanner.master.lifecycle-process");
        List<Activity> shownOver = new ArrayList<>();
        AppOpenAdManager ads = new AppOpenAdManager("unit", null);
        // A fake ad that records each activity it is shown over instead of drawing anything.
        ads.appOpenAd = new AppOpenAd() {
            @Override public void setFullScreenContentCallback(FullScreenContentCallback callback) { }
            @Override public void show(Activity activity) {
                shownOver.add(activity);
                ads.isShowing = false; // earlier tests' applications observe the same process too
            }
        };
        // Stamped with the current time so it counts as just loaded when a show is attempted.
        ads.loadTime = new Date().getTime();
        AppOpenAdManager.instance = ads;
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.pause().stop();
        // Advances one second of fake time, which lets the process lifecycle's delayed stop be
        // dispatched, so the app counts as in the background.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Anything shown during the first start is discarded, so only shows after returning to the
        // foreground are counted.
        shownOver.clear();

        // back in the foreground on a full-screen ad's own activity: no app-open ad over it, and none held back later
        ActivityController<AdActivity> adScreen = Robolectric.buildActivity(AdActivity.class).setup();
        assertFalse(shownOver.contains(adScreen.get()));
        adScreen.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // Returning to MainActivity from the background must now show the ad over it.
        main.start().resume();
        assertTrue(shownOver.contains(main.get()));
    }

    @Test
    public void tilesReachTheirFlows() {
        MainActivity main = openMain();
        // The banner container holds exactly one view, the loaded banner.
        assertEquals(1, binding(main).flBanner.getChildCount());
        assertEquals(WebviewActivity.class.getName(), clickTile(main, "Web").getComponent().getClassName());
        assertEquals(PhotoCollageActivity.class.getName(),
                clickTile(main, "Photo Collage").getComponent().getClassName());
        assertEquals(TemplateActivity.class.getName(),
                clickTile(main, "Template Planner").getComponent().getClassName());
        assertEquals("application/pdf", clickTile(main, "Document").getType());
        // The Document tap was also started for a result, with request code 300.
        assertEquals(300, shadowOf(main).getNextStartedActivityForResult().requestCode);

        assertEquals(Intent.ACTION_GET_CONTENT,
                askThenPick(main, "Gallery", Manifest.permission.READ_EXTERNAL_STORAGE).getAction());
        // A fresh main screen, so the Gallery flow above leaves no queued intents behind.
        assertEquals(CameraCaptureActivity.class.getName(),
                askThenPick(openMain(), "Camera", Manifest.permission.CAMERA).getComponent().getClassName());
    }

    private Intent askThenPick(MainActivity main, String tile, String permission) {
        // Without the permission, the tap starts the system permission-request activity rather
        // than a picker.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", clickTile(main, tile).getAction());
        PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(new String[] {permission}, asked.requestedPermissions);
        main.onRequestPermissionsResult(asked.requestCode, new String[0], new int[0]); // the request was interrupted
        assertEquals(main.getString(R.string.permission_required), ShadowToast.getTextOfLatestToast());
        // Reset so the next assertion must see a new toast, not the one left by the interrupted
        // request.
        ShadowToast.reset();
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PERMISSION_DENIED});
        assertEquals(main.getString(R.string.permission_required), ShadowToast.getTextOfLatestToast());
        // A denial must not start any picker.
        assertNull(shadowOf(main).getNextStartedActivity());
        shadowOf(app).grantPermissions(permission);
        // Only a grant, with the permission really held, lets the same request code lead to the
        // picker.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PERMISSION_GRANTED});
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void heldPermissionGoesStraightToPicker() {
        MainActivity main = openMain();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        assertEquals(CameraCaptureActivity.class.getName(), clickTile(main, "Camera").getComponent().getClassName());
        assertEquals("image/*", clickTile(main, "Gallery").getType());
    }

    @Test
    public void drawerOpensAndItsItemsOpenTheirPagesThenClose() {
        MainActivity main = openMain();
        NavigationDrawerBinding views = binding(main);
        for (int i = 0; i < views.toolbar.getChildCount(); i++) {
            if (views.toolbar.getChildAt(i) instanceof ImageButton) {
                views.toolbar.getChildAt(i).performClick();
            }
        }
        // Drawer animations move only as frames are drawn, so without settling, isDrawerOpen would
        // still be false.
        settle(main);
        assertTrue(views.drawerLayout.isDrawerOpen(GravityCompat.START));

        views.navView.getMenu().performIdentifierAction(R.id.navPrivacyPolicy, 0);
        settle(main);
        // Choosing a drawer item closes the drawer as well as opening the page.
        assertFalse(views.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertViewPage(main, "https://www.privacypolicytemplate.net/live.php?token=YOUR_POLICY_TOKEN");
        // Needs no settle step: the page intent is started without waiting for the drawer to move.
        views.navView.getMenu().performIdentifierAction(R.id.navDeveloper, 0);
        assertViewPage(main, "https://play.google.com/store/apps/developer?id=example_developer");
    }

    @Test
    public void noInternetPromptOpensWifiSettingsOrCloses() {
        // With no active network, start-up shows the dialog tagged "No internet".
        shadowOf((ConnectivityManager) app.getSystemService(Activity.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity main = openMain();
        View prompt = prompt(main, "No internet");
        assertEquals(main.getString(R.string.no_internet_title), text(prompt, R.id.tvTitle));
        assertEquals(main.getString(R.string.no_internet_message), text(prompt, R.id.tvMessage));
        assertEquals("Settings", text(prompt, R.id.btnApply));
        prompt.findViewById(R.id.btnApply).performClick();
        ShadowLooper.idleMainLooper();
        // Settings opens the system Wi-Fi settings and dismisses the dialog.
        assertEquals("android.settings.WIFI_SETTINGS", shadowOf(main).getNextStartedActivity().getAction());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("No internet"));

        // A second screen is needed because the first dialog has already been dismissed.
        MainActivity again = openMain();
        prompt(again, "No internet").findViewById(R.id.btnCancel).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(again.getSupportFragmentManager().findFragmentByTag("No internet"));
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void updatePromptDeclineFinishesAndReviewFallsBackToStorePage() {
        FakeAppUpdateManager updates = new FakeAppUpdateManager(app);
        // The fake update manager reports version code 2 as available, so start-up shows the
        // update prompt tagged "He".
        updates.setUpdateAvailable(2);
        UpdateManagerHolder.instance.appUpdateManager = updates;
        // Built without openMain, so the store-page intent that review falls back to is still
        // queued and can be checked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertViewPage(main, "market://details?id=" + app.getPackageName());

        View prompt = prompt(main, "He");
        assertEquals(main.getString(R.string.update_new_version), text(prompt, R.id.tvTitle));
        assertEquals(main.getString(R.string.update_message), text(prompt, R.id.tvMessage));
        prompt.findViewById(R.id.btnCancel).performClick();
        // Declining the update closes the main screen.
        assertTrue(main.isFinishing());
    }

    @Test
    public void acceptedUpdateStartsImmediateFlow() {
        FakeAppUpdateManager updates = new FakeAppUpdateManager(app);
        updates.setUpdateAvailable(2);
        UpdateManagerHolder.instance.appUpdateManager = updates;
        MainActivity main = openMain();
        prompt(main, "He").findViewById(R.id.btnApply).performClick();
        ShadowLooper.idleMainLooper();
        // Accepting starts the immediate update flow and dismisses the prompt without closing the
        // screen.
        assertTrue(updates.isImmediateFlowVisible());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("He"));
        assertFalse(main.isFinishing());
    }

    @Test
    public void withoutStoreAppReviewOpensStoreWebPage() {
        String web = "http://play.google.com/store/apps/details?id=" + app.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web address gets a resolving activity; checkActivities(true) makes starts that
        // no activity resolves fail, so the store-app link fails and the screen falls back to the
        // web page.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(app).checkActivities(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertViewPage(main, web);
    }

    private static NavigationDrawerBinding binding(MainActivity main) {
        return (NavigationDrawerBinding) main.getBinding();
    }

    private static void assertViewPage(Activity activity, String url) {
        // Pops the next started intent, so successive calls check pages in the order they were
        // opened.
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(url, page.getDataString());
    }

    /** Lets the drawer's slide run: it moves only as the screen is drawn. */
    private static void settle(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        // Forty steps of 20 ms give 800 ms of fake time, with a frame drawn after each step.
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            decor.draw(canvas);
        }
    }

    private static View prompt(MainActivity main, String tag) {
        androidx.fragment.app.Fragment dialog = main.getSupportFragmentManager().findFragmentByTag(tag);
        // The tag is the failure message, so a missing dialog names itself; getView is null if the
        // fragment has no view.
        assertNotNull(tag, dialog);
        return dialog.getView();
    }

    private static String text(View root, int id) {
        // Throws if the view with that id is absent or is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}

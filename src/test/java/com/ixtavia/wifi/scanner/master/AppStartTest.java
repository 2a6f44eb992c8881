/*
 * Checks the cold start end to end under Robolectric. The test fires the package's own launch
 * intent, then advances the fake main-looper clock so the splash's delayed step runs. It reads the
 * intent the launcher started and builds MainActivity from that same intent. Finally it walks the
 * decor tree for visible texts and forces a 480x800 layout so the screen can be drawn into a
 * bitmap.
 */
package com.ixtavia.wifi.scanner.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.ixtavia.wifi.scanner.master.launcher.LauncherActivity;
import com.ixtavia.wifi.scanner.master.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: sends the launcher intent, lets the splash run out, prints the screen reached with its
 * visible texts and writes its picture to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends AppTest {

    @Test
    public void launcherOpensMainScreen() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() takes the activity through create, start and resume, so the splash has already
        // scheduled its delayed work when the looper is advanced.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
        // Runs every main-looper message due within 11 seconds of fake time; a splash delay longer
        // than that would leave no started activity and fail the next line.
        ShadowLooper.idleMainLooper(11, java.util.concurrent.TimeUnit.SECONDS);

        // getNextStartedActivity removes the intent from the shadow's queue; if nothing was
        // started it returns null and the next line throws.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        // Built from the launcher's own intent, so any extras the launcher put on it reach
        // MainActivity as they would on a device.
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        View root = main.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Screen reached: " + main.getClass().getName());
        System.out.println("Visible texts: " + texts);
        // The main screen must show the "Template Planner" tile text among its visible views.
        assertTrue(texts.contains("Template Planner"));

        // The decor view is never given a size by a real window here, so an exact measure and
        // layout are needed before draw produces anything.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap picture = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // A path relative to the working directory; if the target folder does not exist,
        // FileOutputStream throws and the test fails.
        File file = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + file.getAbsolutePath());
    }

    /**
     * Depth-first walk that prunes a whole subtree as soon as a view is INVISIBLE or GONE;
     * TextViews with empty text are skipped, and a TextView's own children are still visited only
     * if it is also a ViewGroup.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}

/*
 * Keeps one night-mode value and pushes it to AppCompatDelegate on request; the single INSTANCE is
 * held through a weak reference in a fixed one-element list.
 */
package support.ui.app;

import androidx.appcompat.app.AppCompatDelegate;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

/**
 * Thin name for AppCompatDelegate's default night mode: mode is the mode last applied, and the one
 * instance applies it through AppCompatDelegate.setDefaultNightMode, which reaches every live
 * delegate.
 */
public final class ModeDelegate {
    /**
     * Read from AppCompatDelegate once, at class load; later changes made elsewhere are not seen
     * until code assigns this field.
     */
    public static int mode = AppCompatDelegate.getDefaultNightMode();
    public static final Object instancesLock = new Object();
    private static final ModeDelegate INSTANCE = new ModeDelegate();
    /**
     * A singletonList, so it always holds exactly this one reference and cannot be added to or
     * removed from.
     */
    public static final List<WeakReference<ModeDelegate>> instances =
            Collections.singletonList(new WeakReference<>(INSTANCE));

    public void applyMode() {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}

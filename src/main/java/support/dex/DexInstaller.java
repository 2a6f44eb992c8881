/*
 * Forwards install to MultiDex.install with only the context, then records the source APK in a
 * shared static set.
 */
package support.dex;

import android.content.Context;

import androidx.multidex.MultiDex;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Thin name for androidx.multidex.MultiDex: install hands on to MultiDex.install. The app's
 * minSdk is 21, so every VM it runs on (ART, or the JVM under Robolectric) loads all of the
 * APK's dex files itself.
 */
public final class DexInstaller {
    /**
     * A HashSet, so installing the same APK twice keeps one entry; nothing here ever removes
     * entries.
     */
    public static final Set<File> installedApks = new HashSet<>();
    public static final boolean vmHasMultidex = true;

    public static void install(Context context, File sourceApk, File dataDir, String secondaryFolderName,
            String prefsKeyPrefix, boolean reinstallOnPatchRecoverableException) {
        MultiDex.install(context);
        installedApks.add(sourceApk);
    }
}

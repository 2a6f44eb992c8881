/*
 * Sets up process-wide services at startup and tracks the foreground activity so an app-open ad
 * can be shown over it when the process comes back to the foreground. onCreate forces mode 1 on
 * live ModeDelegate instances, stores the application context and installs secondary dex files
 * when the VM lacks multidex. It then registers this object for activity and process lifecycle
 * callbacks, starts the mobile ads SDK, preloads an interstitial, creates the native ad manager,
 * and starts analytics and Koin. The activity callbacks keep currentActivity current, and onStart
 * reads it to show the app-open ad.
 */
package com.ixtavia.wifi.scanner.master.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Log;

import com.ixtavia.wifi.scanner.master.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.gtm.zzbv;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.common.holder.ContextHolder;
import app.services.setup.ServicesInitializer;
import app.services.startup.queue.pending.PendingTasks;
import app.text.builder.util.StringBuilders;
import app.wifi.scanner.master.core.base.KoinAppDeclaration;
import app.ads.AppOpenAdManager;
import app.ads.EmptyShowCompleteListener;
import app.ads.InterstitialAdManager;
import app.ads.InterstitialPreloadCallback;
import app.ads.NativeAdsManager;

import org.koin.core.context.GlobalContext;

import support.dex.DexInstaller;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.LifecycleObserver;
import support.ui.app.ModeDelegate;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Set;

public final class BaseApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Latest activity reported by the created, started or resumed callbacks, or null once that
     * activity is destroyed; onStart uses it as the host for the app-open ad.
     */
    public Activity currentActivity = null;

    @Override
    public void onActivityStarted(Activity activity) {
        String appOpenAdUnitId = getString(R.string.admob_app_open_id);
        // The manager is created lazily here and in onStart, whichever runs first, and stored in
        // the shared static field so both paths use one instance.
        AppOpenAdManager appOpenAdManager = AppOpenAdManager.instance;
        if (appOpenAdManager == null) {
            appOpenAdManager = new AppOpenAdManager(appOpenAdUnitId, null);
            AppOpenAdManager.instance = appOpenAdManager;
        }
        // While an app-open ad is showing, an activity started meanwhile does not replace the
        // tracked one.
        if (appOpenAdManager.isShowing) {
            return;
        }
        this.currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Switch to mode 1 and apply it to every delegate that is still alive
        int previousMode = ModeDelegate.mode;
        // Delegates are only walked when the mode actually changes, and the lock keeps the shared
        // instance list stable during the walk.
        if (ModeDelegate.mode != 1) {
            ModeDelegate.mode = 1;
            synchronized (ModeDelegate.instancesLock) {
                for (WeakReference<ModeDelegate> reference : ModeDelegate.instances) {
                    ModeDelegate delegate = reference.get();
                    // References whose delegate has been garbage collected are skipped but left in
                    // the list.
                    if (delegate != null) {
                        delegate.applyMode();
                    }
                }
            }
        }
        Context context = this;
        Context applicationContext = getApplicationContext();
        // Kept in a static holder so code without its own Context can reach the application
        // context.
        ContextHolder.appContext = applicationContext.getApplicationContext();
        // Install the secondary dex files unless the VM already supports multidex
        Set<File> installedApks = DexInstaller.installedApks;
        Log.i("MultiDex", "Installing application");
        multiDex:
        {
            String message;
            if (DexInstaller.vmHasMultidex) {
                message = "VM has multidex support, MultiDex support library is disabled.";
            } else {
                try {
                    ApplicationInfo applicationInfo;
                    try {
                        applicationInfo = getApplicationInfo();
                    } catch (RuntimeException e) {
                        Log.w("MultiDex",
                                "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                                e);
                        applicationInfo = null;
                    }
                    if (applicationInfo == null) {
                        Log.i("MultiDex",
                                "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                        // Leaves the labelled block, so the final log line at its end is not
                        // printed for this case.
                        break multiDex;
                    }
                    DexInstaller.install(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir),
                            "secondary-dexes", "", true);
                    message = "install done";
                } catch (Exception e) {
                    Log.e("MultiDex", "MultiDex installation failure", e);
                    // Only the cause's message is kept in the new exception, so the log line above
                    // is where the full stack trace appears; the throw aborts application startup.
                    throw new RuntimeException(StringBuilders.newBuilder("MultiDex installation failed (").append(e.getMessage())
                            .append(").").toString());
                }
            }
            Log.i("MultiDex", message);
        }
        // These two registrations are what keep currentActivity updated and make onStart run on
        // each process foreground.
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        List<Runnable> pendingTasks = PendingTasks.tasks;
        zzbv.zzg(this).zzc();
        MobileAds.initialize(this);
        InterstitialAdManager interstitialAdManager = InterstitialAdManager.getInstance();
        String string = getString(R.string.admob_instertitial_id);
        // The manager gets this application as its context before the load starts, and the preload
        // callback receives the manager, this application and the unit id.
        interstitialAdManager.context = this;
        AdRequest build = new AdRequest.Builder().build();
        InterstitialAd.load(this, string, build, new InterstitialPreloadCallback(interstitialAdManager, this, string));
        String string2 = getString(R.string.admob_native_id);
        // Created only once per process; later calls keep the existing instance.
        if (NativeAdsManager.instance == null) {
            NativeAdsManager.instance = new NativeAdsManager(this, string2, null);
        }
        ServicesInitializer.initialize(context);
        ServicesInitializer.initialize(context);
        FirebaseAnalytics.getInstance(context);
        KoinAppDeclaration koinAppDeclaration = new KoinAppDeclaration(this);
        // A second start throws KoinAppAlreadyStartedException.
        GlobalContext.INSTANCE.startKoin(koinAppDeclaration);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Unlike onActivityStarted, creation and resume set the field even while an ad is showing.
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // A destroyed activity is not kept, nor is an ad shown over it.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    /**
     * Fires when the process as a whole reaches the foreground, including first launch, not on
     * every activity switch; with no tracked activity nothing is shown.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        Activity activity = this.currentActivity;
        if (activity != null) {
            String appOpenAdUnitId = this.getString(R.string.admob_app_open_id);
            AppOpenAdManager appOpenAdManager = AppOpenAdManager.instance;
            if (appOpenAdManager == null) {
                appOpenAdManager = new AppOpenAdManager(appOpenAdUnitId, null);
                AppOpenAdManager.instance = appOpenAdManager;
            }
            appOpenAdManager.showAdIfAvailable(activity, new EmptyShowCompleteListener());
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so the compiler accepts throwing a checked
        // exception; the declared RuntimeException return is never produced because the method
        // always throws.
        throw (T) thrown;
    }
}

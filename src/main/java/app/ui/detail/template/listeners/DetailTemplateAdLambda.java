/*
 * Each invocation's argument is passed unchanged to AdClosedPreviewListener, so it must be a
 * TemplateImage for the later cast to succeed. The ad manager is fetched through
 * InterstitialAdManager.getInstance() on every call rather than held in a field.
 */
package app.ui.detail.template.listeners;

import com.ixtavia.wifi.scanner.master.ui.template_todo.template.DetailTemplateActivity;

import app.ads.InterstitialAdManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows an interstitial ad and opens the preview once it is closed
 */
public final class DetailTemplateAdLambda extends Lambda implements Function1 {
    private final DetailTemplateActivity activity;

    public DetailTemplateAdLambda(DetailTemplateActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        InterstitialAdManager adManager = InterstitialAdManager.getInstance();
        adManager.showAd(activity, new AdClosedPreviewListener(activity, obj));
        return Unit.INSTANCE;
    }
}

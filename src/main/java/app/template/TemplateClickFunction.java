/*
 * Wraps the template activity as a one-argument function for category clicks. When invoked with a
 * CategoryData, it shows an interstitial ad through the shared ad manager with an
 * OpenTemplateOnAdClosed listener, so the detail screen opens when the ad manager reports the ad
 * closed.
 */
package app.template;

import com.ixtavia.wifi.scanner.master.ui.template_todo.TemplateActivity;

import java.util.Objects;

import app.data.template.CategoryData;
import app.ads.InterstitialAdManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import k.t.c.j_2;

public final class TemplateClickFunction extends FunctionReferenceImpl implements Function1 {

    @Override
    public Object invoke(Object object) {
        CategoryData category = (CategoryData) object;
        j_2.f(category, "p0");
        TemplateActivity templateActivity = (TemplateActivity) this.receiver;
        Objects.requireNonNull(templateActivity);
        InterstitialAdManager.getInstance().showAd(templateActivity, new OpenTemplateOnAdClosed(templateActivity, category));
        return Unit.INSTANCE;
    }

    public TemplateClickFunction(Object receiver) {
        // Arity 1 and this receiver let the reference describe itself as the activity's
        // onTemplateClick; invoke casts the receiver back to the activity.
        super(1, receiver, TemplateActivity.class, "onTemplateClick", "onTemplateClick(Lcom/ixtavia/wifi/scanner/master/model/CategoryData;)V", 0);
    }
}

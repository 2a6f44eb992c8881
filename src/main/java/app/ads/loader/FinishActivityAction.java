/*
 * Wraps finishing the given activity as a no-argument callback; UpdateCheckListener passes it as
 * the update dialog's negative action, so cancelling the update prompt closes the activity.
 */
package app.ads.loader;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityAction extends Lambda<Unit> implements Function0<Unit> {
    public final FragmentActivity activity;

    public FinishActivityAction(FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}

/*
 * Wraps a click callback so bursts of taps reach it at most once per 1500 ms, timed against a
 * timestamp holder supplied by the caller.
 */
package app.billing.flow;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ThrottledClickListener implements View.OnClickListener {
    public final Ref.LongRef lastClickRef;
    public final Function1 listener;

    public ThrottledClickListener(Ref.LongRef lastClick, Function1 listener) {
        this.lastClickRef = lastClick;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        Ref.LongRef lastClick = this.lastClickRef;
        Function1 listener = this.listener;
        Intrinsics.checkNotNullParameter(lastClick, "$click");
        // Clicks within 1500 ms of the last accepted one are ignored
        if (SystemClock.elapsedRealtime() - lastClick.element >= 1500) {
            // The stamp moves only on accepted clicks. With the last accepted click at 1000, a tap
            // at 2400 is dropped (1400 < 1500) and one at 2600 is accepted.
            lastClick.element = SystemClock.elapsedRealtime();
            // With a null callback the click is still stamped, so throttling applies all the same.
            if (listener != null) {
                Intrinsics.checkNotNullExpressionValue(view, "it");
                listener.invoke(view);
            }
        }
    }
}

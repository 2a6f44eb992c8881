/*
 * Installs a throttled click handler on a view, using a fresh timestamp holder for that view
 * alone.
 */
package app.view;

import android.view.View;

import app.billing.flow.ThrottledClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ViewExtensionsKt {
    public static final void setOnThrottledClickListener(View view, Function1<? super View, Unit> onClick) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Starts at zero, so the first click is accepted once elapsed time passes 1500 ms.
        Ref.LongRef lastClick = new Ref.LongRef();
        view.setOnClickListener(new ThrottledClickListener(lastClick, onClick));
    }
}

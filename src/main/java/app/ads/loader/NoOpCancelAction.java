/*
 * Shared do-nothing callback that returns Unit; ConfirmDialog uses INSTANCE as its default
 * negative action, which newInstance replaces with the caller's callback.
 */
package app.ads.loader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpCancelAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpCancelAction INSTANCE = new NoOpCancelAction();

    public NoOpCancelAction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}

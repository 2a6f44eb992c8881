/*
 * Shared do-nothing callback that returns Unit; ConfirmDialog uses INSTANCE as its default
 * positive action until newInstance replaces it.
 */
package app.ads.loader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {

    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}

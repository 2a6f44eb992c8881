/*
 * Wraps a value so that each assignment runs one callback before the change and one after it.
 * Neither callback receives the property or the old and new values.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class CallbackObservableProperty extends ObservableProperty<Object> {
    public final Function0<Unit> afterChange;
    public final Function0<Unit> beforeChange;

    public CallbackObservableProperty(Object initialValue, Function0<Unit> beforeChange, Function0<Unit> afterChange) {
        super(initialValue);
        this.beforeChange = beforeChange;
        this.afterChange = afterChange;
    }

    @Override
    protected void afterChange(KProperty<?> property, Object oldValue, Object newValue) {
        this.afterChange.invoke();
    }

    @Override
    protected boolean beforeChange(KProperty<?> property, Object oldValue, Object newValue) {
        // Always returns true, so no assignment is vetoed and the new value is stored before
        // afterChange runs.
        this.beforeChange.invoke();
        return true;
    }
}

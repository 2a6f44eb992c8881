package app.dialog;

import k.n_2;
import k.x.g_2;

public final class CallbackObservableProperty extends k.u.a {
    public final k.t.b.a<n_2> afterChange;
    public final k.t.b.a<n_2> beforeChange;

    public CallbackObservableProperty(Object initialValue, k.t.b.a beforeChange, k.t.b.a afterChange) {
        super(initialValue);
        this.beforeChange = beforeChange;
        this.afterChange = afterChange;
    }

    @Override
    public void a(g_2 property, Object oldValue, Object newValue) {
        this.afterChange.a();
    }

    /**
     * Runs beforeChange and always returns true. Neither callback receives the property, the old
     * value or the new value.
     */
    @Override
    public boolean b(g_2 property, Object oldValue, Object newValue) {
        this.beforeChange.a();
        return true;
    }
}

package app.di;

import android.app.Application;

import app.ui.main.listeners.AppViewModel;

import k.t.b.p_2;
import k.t.c.k_2;

/**
 * Every call to i builds a fresh AppViewModel from the Application obtained from the scope; the
 * second argument is ignored.
 */
public final class PrimaryViewModelDef extends k_2 implements p_2<o.a.b.o.a, o.a.b.l.a, AppViewModel> {
    public static final PrimaryViewModelDef instance = new PrimaryViewModelDef();

    public PrimaryViewModelDef() {
        super(2);
    }

    @Override
    public AppViewModel i(o.a.b.o.a scope, o.a.b.l.a it) {
        Application application = j.c.y.a.e(scope);
        return new AppViewModel(application);
    }
}

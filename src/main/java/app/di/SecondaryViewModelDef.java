package app.di;

import android.app.Application;

import app.collage.PhotoCollageViewModel;

import k.t.b.p_2;
import k.t.c.k_2;

/**
 * Every call to i builds a fresh PhotoCollageViewModel from the Application obtained from the
 * scope; the second argument is ignored.
 */
public final class SecondaryViewModelDef extends k_2 implements p_2<o.a.b.o.a, o.a.b.l.a, PhotoCollageViewModel> {
    public static final SecondaryViewModelDef instance = new SecondaryViewModelDef();

    public SecondaryViewModelDef() {
        super(2);
    }

    @Override
    public PhotoCollageViewModel i(o.a.b.o.a scope, o.a.b.l.a it) {
        Application application = j.c.y.a.e(scope);
        return new PhotoCollageViewModel(application);
    }
}

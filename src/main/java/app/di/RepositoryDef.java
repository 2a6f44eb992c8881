package app.di;

import android.app.Application;

import app.template.TemplateViewModel;

import k.t.b.p_2;
import k.t.c.k_2;

/**
 * Every call to i builds a fresh TemplateViewModel from the Application obtained from the scope;
 * the second argument is ignored.
 */
public final class RepositoryDef extends k_2 implements p_2<o.a.b.o.a, o.a.b.l.a, TemplateViewModel> {
    public static final RepositoryDef instance = new RepositoryDef();

    public RepositoryDef() {
        super(2);
    }

    @Override
    public TemplateViewModel i(o.a.b.o.a scope, o.a.b.l.a it) {
        Application application = j.c.y.a.e(scope);
        return new TemplateViewModel(application);
    }
}

package app.di;

import app.collage.PhotoCollageViewModel;
import app.template.TemplateViewModel;
import app.ui.main.listeners.AppViewModel;

import k.n_2;
import k.t.b.l_2;
import k.t.c.k_2;
import k.t.c.t;

public final class DiModuleDefinition extends k_2 implements l_2<o.a.b.k.a, n_2> {
    public static final DiModuleDefinition instance = new DiModuleDefinition();

    public DiModuleDefinition() {
        super(1);
    }

    @Override
    public n_2 invoke(o.a.b.k.a module) {
        PrimaryViewModelDef primaryBlock = PrimaryViewModelDef.instance;
        o.a.b.m.b scopeQualifier = o.a.b.n.b.b;
        o.a.b.g.c kind = o.a.b.g.c.Factory;
        o.a.b.g.a primaryDefinition = new o.a.b.g.a(scopeQualifier, t.a(AppViewModel.class), null, primaryBlock, kind, k.p.j_2.n);
        module.a(new o.a.b.i.a<>(primaryDefinition));
        SecondaryViewModelDef secondaryBlock = SecondaryViewModelDef.instance;
        // These locals are reassigned to the same values before every definition. A new entry must
        // set all three arguments itself.
        scopeQualifier = o.a.b.n.b.b;
        kind = o.a.b.g.c.Factory;
        o.a.b.g.a secondaryDefinition = new o.a.b.g.a(scopeQualifier, t.a(PhotoCollageViewModel.class), null, secondaryBlock, kind, k.p.j_2.n);
        module.a(new o.a.b.i.a<>(secondaryDefinition));
        RepositoryDef repositoryBlock = RepositoryDef.instance;
        scopeQualifier = o.a.b.n.b.b;
        kind = o.a.b.g.c.Factory;
        o.a.b.g.a repositoryDefinition = new o.a.b.g.a(scopeQualifier, t.a(TemplateViewModel.class), null, repositoryBlock, kind, k.p.j_2.n);
        module.a(new o.a.b.i.a<>(repositoryDefinition));
        return n_2.a;
    }
}

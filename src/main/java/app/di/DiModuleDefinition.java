/*
 * Registers three view models with Koin. Invoking this lambda on a module adds one factory
 * definition, in the root scope, for each of AppViewModel, PhotoCollageViewModel and
 * TemplateViewModel. Each definition holds the matching singleton creation lambda, which Koin
 * calls when an instance is requested.
 */
package app.di;

import app.collage.PhotoCollageViewModel;
import app.template.TemplateViewModel;
import app.ui.main.listeners.AppViewModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

public final class DiModuleDefinition extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final DiModuleDefinition instance = new DiModuleDefinition();

    public DiModuleDefinition() {
        // The arity passed to Lambda is 1, matching the single Module parameter of invoke.
        super(1);
    }

    @Override
    public Unit invoke(Module module) {
        PrimaryViewModelDef primaryBlock = PrimaryViewModelDef.instance;
        Qualifier scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Factory kind makes Koin run the creation block on every request instead of caching one
        // instance.
        Kind kind = Kind.Factory;
        // The null qualifier leaves the definition unnamed, and the empty list binds no secondary
        // types, so lookups match the exact AppViewModel class.
        BeanDefinition<AppViewModel> primaryDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(AppViewModel.class), null, primaryBlock, kind, CollectionsKt.emptyList());
        // Indexing by primary type is what lets a lookup by class find this factory.
        module.indexPrimaryType(new FactoryInstanceFactory<>(primaryDefinition));
        SecondaryViewModelDef secondaryBlock = SecondaryViewModelDef.instance;
        scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        kind = Kind.Factory;
        BeanDefinition<PhotoCollageViewModel> secondaryDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(PhotoCollageViewModel.class), null, secondaryBlock, kind, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(secondaryDefinition));
        TemplateViewModelDef templateBlock = TemplateViewModelDef.instance;
        scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        kind = Kind.Factory;
        BeanDefinition<TemplateViewModel> templateDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(TemplateViewModel.class), null, templateBlock, kind, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(templateDefinition));
        return Unit.INSTANCE;
    }
}

/*
 * Koin definition that makes a new TemplateViewModel on every call, using the Application found in
 * the calling scope.
 */
package app.di;

import android.app.Application;

import app.template.TemplateViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Every call to invoke builds a fresh TemplateViewModel from the Application obtained from the scope;
 * the second argument is ignored.
 */
public final class TemplateViewModelDef extends Lambda<TemplateViewModel> implements Function2<Scope, ParametersHolder, TemplateViewModel> {
    public static final TemplateViewModelDef instance = new TemplateViewModelDef();

    public TemplateViewModelDef() {
        // 2 is the lambda's arity: invoke takes a Scope and a ParametersHolder.
        super(2);
    }

    @Override
    public TemplateViewModel invoke(Scope scope, ParametersHolder it) {
        // The lookup uses no qualifier and no parameters. KoinAppDeclaration registers the
        // application as a single, so every view model gets the same Application instance.
        Application application = scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        return new TemplateViewModel(application);
    }
}

package app.di;

import android.app.Application;

import app.ui.main.listeners.AppViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Every call to invoke builds a fresh AppViewModel from the Application obtained from the scope; the
 * second argument is ignored.
 */
public final class PrimaryViewModelDef extends Lambda<AppViewModel> implements Function2<Scope, ParametersHolder, AppViewModel> {
    public static final PrimaryViewModelDef instance = new PrimaryViewModelDef();

    public PrimaryViewModelDef() {
        super(2);
    }

    @Override
    public AppViewModel invoke(Scope scope, ParametersHolder it) {
        Application application = scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        return new AppViewModel(application);
    }
}

package app.di;

import android.app.Application;

import app.collage.PhotoCollageViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Every call to invoke builds a fresh PhotoCollageViewModel from the Application obtained from the
 * scope; the second argument is ignored.
 */
public final class SecondaryViewModelDef extends Lambda<PhotoCollageViewModel> implements Function2<Scope, ParametersHolder, PhotoCollageViewModel> {
    public static final SecondaryViewModelDef instance = new SecondaryViewModelDef();

    public SecondaryViewModelDef() {
        super(2);
    }

    @Override
    public PhotoCollageViewModel invoke(Scope scope, ParametersHolder it) {
        Application application = scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        return new PhotoCollageViewModel(application);
    }
}

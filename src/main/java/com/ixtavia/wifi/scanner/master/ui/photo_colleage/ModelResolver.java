package com.ixtavia.wifi.scanner.master.ui.photo_colleage;

import android.content.ComponentCallbacks;

import app.collage.PhotoCollageViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Looks up the PhotoCollageViewModel for the given component when first needed.
 */
public final class ModelResolver extends Lambda implements Function0 {

    public final ComponentCallbacks component;

    /**
     * qualifier and parameters are not stored. The lookup in invoke() always passes null for both.
     */
    public ModelResolver(ComponentCallbacks component, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke( ) {
      ComponentCallbacks component = this.component;
      return org.koin.core.context.GlobalContext.INSTANCE.get().get( Reflection.getOrCreateKotlinClass(PhotoCollageViewModel.class),
           null,
           null);
    }
}

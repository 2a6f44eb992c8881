package com.ixtavia.wifi.scanner.master.ui.photo_colleage;

import android.content.ComponentCallbacks;

import app.collage.PhotoCollageViewModel;

import k.t.b.a;
import k.t.c.k_2;
import k.t.c.t;

/**
 * Looks up the PhotoCollageViewModel for the given component when first needed.
 */
public final class ModelResolver extends k_2 implements a {

    public final ComponentCallbacks component;

    /**
     * qualifier and parameters are not stored. The lookup in a() always passes null for both.
     */
    public ModelResolver(ComponentCallbacks component, o.a.b.m.a qualifier, a parameters) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object a( ) {
      ComponentCallbacks component = this.component;
      return j.c.y.a.E(component).a( t.a(PhotoCollageViewModel.class),
           null,
           null);
    }
}

// Stand-in for Google Tag Manager's analytics service (play-services-analytics), not served: plain; one
// service per application, started once.
package com.google.android.gms.internal.gtm;

import android.content.Context;

public final class zzbv {
    private static zzbv instance;

    public final Context context;
    public boolean started;

    private zzbv(Context context) {
        this.context = context;
    }

    /** The service of the application the context belongs to. */
    public static synchronized zzbv zzg(Context context) {
        if (instance == null) {
            instance = new zzbv(context.getApplicationContext());
        }
        return instance;
    }

    /** Starts the service. */
    public void zzc() {
        started = true;
    }
}

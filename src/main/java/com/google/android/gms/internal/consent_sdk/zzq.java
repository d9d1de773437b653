/*
 * Stores two zztk providers and builds a new k0_2 from them on each zzb call.
 */
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;

public final class zzq implements zzth {
    public final zztk a;
    public final zztk b;

    public zzq(zztk applicationProvider, zztk contextProvider) {
        this.a = applicationProvider;
        this.b = contextProvider;
    }

    public static zzq zzc(zztk applicationProvider, zztk contextProvider) {
        return new zzq(applicationProvider, contextProvider);
    }

    @Override
    public final k0_2 zzb() {
        // The first provider's value is cast to Application and the second to zzaq, so a value of
        // another type throws ClassCastException here.
        return new k0_2((Application) this.a.zzb(), (zzaq) this.b.zzb());
    }
}

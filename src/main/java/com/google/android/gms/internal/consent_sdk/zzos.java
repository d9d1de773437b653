/*
 * Returns the zzqp held in E_2.b; zznb's descriptor uses it.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzos {
    public static zzqp zza() {
        return E_2.b;
    }
}

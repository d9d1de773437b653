/*
 * Returns the zzqp held in H_2.b; zznp's descriptor uses it.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzoy {
    public static zzqp zza() {
        return H_2.b;
    }
}

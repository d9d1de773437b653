/*
 * Returns the zzqp stored in D.b each time zza is called.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzoq {
    public static zzqp zza() {
        return D.b;
    }
}

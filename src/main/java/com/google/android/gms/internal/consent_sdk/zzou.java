/*
 * Gives callers the zzqp held in the static field F_2.b.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzou {
    public static zzqp zza() {
        return F_2.b;
    }
}

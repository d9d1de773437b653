/*
 * Gives callers the zzqp held in the static field G_2.b.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzow {
    public static zzqp zza() {
        return G_2.b;
    }
}

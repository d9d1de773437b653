/*
 * Defines zzof, a type with an int and a long field, whose default instance is created and handed
 * to zzqm.zzz when the class loads.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzof extends zzqm implements zzrr {
    private static final zzof zzb;
    private int zzd;
    private long zze;

    private zzof() {
    }

    @Override // com.google.android.gms.internal.consent_sdk.zzqm
    public final Object zzb(int i, Object obj, Object obj2) {
        // The descriptor has two entries; i = 4 yields a fresh zzof, i = 6 the shared default, and
        // i = 2 or an out-of-range value throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return zzqm.zzw(zzb, "", new Object[]{"", ""});
            case 3:
                return new zzof();
            case 4:
                return new zzoe(zzb);
            case 5:
                return zzb;
        }
    }

    static {
        zzof defaultInstance2 = new zzof();
        zzb = defaultInstance2;
        zzqm.zzz(zzof.class, defaultInstance2);
    }
}

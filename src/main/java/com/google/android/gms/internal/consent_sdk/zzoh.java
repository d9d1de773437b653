/*
 * Groups a zzod, a zznx and a zzof with an int field, and registers a default zzoh with zzqm.zzz
 * at class load.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzoh extends zzqm implements zzrr {
    private static final zzoh zzb;
    private int zzd;
    private zzod zze;
    private zznx zzf;
    private zzof zzg;

    private zzoh() {
    }

    @Override // com.google.android.gms.internal.consent_sdk.zzqm
    public final Object zzb(int i, Object obj, Object obj2) {
        // The four-entry descriptor names no extra types; i = 5 returns a new zznv built on zzb.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return zzqm.zzw(zzb, "", new Object[]{"", "", "", ""});
            case 3:
                return new zzoh();
            case 4:
                return new zznv(zzb);
            case 5:
                return zzb;
        }
    }

    static {
        zzoh defaultInstance2 = new zzoh();
        zzb = defaultInstance2;
        zzqm.zzz(zzoh.class, defaultInstance2);
    }
}

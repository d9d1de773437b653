/*
 * Defines zznl, whose default instance is assigned to zzb before zzqm.zzz registers it; zzb
 * answers selectors with a byte flag, a zzqm.zzw descriptor naming o0_2.a and p0_2.a, a new zznl,
 * a new zzni built from the default, or the default.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zznl extends zzqm implements zzrr {
    private static final zznl zzb;
    private int zzd;
    private int zze;
    private int zzf;

    private zznl() {
    }

    @Override // com.google.android.gms.internal.consent_sdk.zzqm
    public final Object zzb(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return zzqm.zzw(zzb, "", new Object[]{"", "", o0_2.a, "", p0_2.a});
            case 3:
                return new zznl();
            case 4:
                return new zzni(zzb);
            case 5:
                return zzb;
        }
    }

    static {
        zznl defaultInstance2 = new zznl();
        zzb = defaultInstance2;
        zzqm.zzz(zznl.class, defaultInstance2);
    }
}

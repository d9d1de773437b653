/*
 * Defines zznp, whose fields hold a zznl, a zznn and a zznh alongside int fields, so it nests
 * three of the types above; its default instance is built and registered with zzqm.zzz in the
 * static block.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zznp extends zzqm implements zzrr {
    private static final zznp zzb;
    private int zzd;
    private zznl zze;
    private zznn zzf;
    private zznh zzg;
    private int zzh;

    private zznp() {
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
                // This six-entry descriptor ends with the zzqp returned by zzoy.zza().
                return zzqm.zzw(zzb, "", new Object[]{"", "", "", "", "", zzoy.zza()});
            case 3:
                return new zznp();
            case 4:
                return new zznc(zzb);
            case 5:
                return zzb;
        }
    }

    static {
        zznp defaultInstance2 = new zznp();
        zzb = defaultInstance2;
        zzqm.zzz(zznp.class, defaultInstance2);
    }
}

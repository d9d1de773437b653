/*
 * Defines zzoa with three ints and a default instance registered via zzqm.zzz in the static block;
 * zzb maps i - 1 = 0, 2, 3, 4 and 5 to a byte flag, a zzqm.zzw descriptor naming A_2.b and B_2.b,
 * a new zzoa, a new zznz, and the default.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzoa extends zzqm implements zzrr {
    private static final zzoa zzb;
    private int zzd;
    private int zze;
    private int zzf;

    private zzoa() {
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
                return zzqm.zzw(zzb, "", new Object[]{"", "", A_2.b, "", B_2.b});
            case 3:
                return new zzoa();
            case 4:
                return new zznz(zzb);
            case 5:
                return zzb;
        }
    }

    static {
        zzoa defaultInstance2 = new zzoa();
        zzb = defaultInstance2;
        zzqm.zzz(zzoa.class, defaultInstance2);
    }
}

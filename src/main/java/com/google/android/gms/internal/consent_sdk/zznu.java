/*
 * Defines zznu with three ints and a default instance registered with zzqm.zzz; zzb returns a byte
 * flag for i = 1, a zzqm.zzw descriptor naming q0_2.a and z_2.b for i = 3, a new zznu for i = 4, a
 * new zznq for i = 5 and the default for i = 6.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zznu extends zzqm implements zzrr {
    private static final zznu zzb;
    private int zzd;
    private int zze;
    private int zzf;

    private zznu() {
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
                return zzqm.zzw(zzb, "", new Object[]{"", "", q0_2.a, "", z_2.b});
            case 3:
                return new zznu();
            case 4:
                return new zznq(zzb);
            case 5:
                return zzb;
        }
    }

    static {
        zznu defaultInstance2 = new zznu();
        zzb = defaultInstance2;
        zzqm.zzz(zznu.class, defaultInstance2);
    }
}

/*
 * Defines zznh, whose default instance is built and registered with zzqm.zzz in the static block;
 * zzb returns a byte flag, a zzqm.zzw descriptor naming l0_2.a, m0_2.a, n0_2.a and zzqa.class, a
 * new zznh, a new zznf, or the default.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zznh extends zzqm implements zzrr {
    private static final zznh zzb;
    private int zzd;
    private Object zzf;
    private int zzg;
    private int zzh;
    private zzte zzi;
    private zzte zzj;
    private int zzk;
    private int zze = 0;

    private zznh() {
    }

    @Override // com.google.android.gms.internal.consent_sdk.zzqm
    public final Object zzb(int i, Object obj, Object obj2) {
        // For i = 2 the switch reaches case 1 and throws, and so does any i outside 1 to 6.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return zzqm.zzw(zzb, "", new Object[]{"", "", "", "", l0_2.a, "", m0_2.a, "", "", "", n0_2.a, zzqa.class});
            case 3:
                return new zznh();
            case 4:
                return new zznf(zzb);
            case 5:
                return zzb;
        }
    }

    static {
        zznh defaultInstance2 = new zznh();
        zzb = defaultInstance2;
        zzqm.zzz(zznh.class, defaultInstance2);
    }
}

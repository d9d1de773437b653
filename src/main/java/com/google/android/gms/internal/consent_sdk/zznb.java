/*
 * Keeps one default zznb and registers it with zzqm.zzz at class load; zzb answers selectors with
 * a byte flag, a zzqm.zzw descriptor, a new instance, a new zzmy built from the default, or the
 * default itself.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zznb extends zzqm implements zzrr {
    private static final zznb zzb = new zznb();
    private int zzd;
    private int zze;
    private int zzf;

    private zznb() {
    }

    @Override // com.google.android.gms.internal.consent_sdk.zzqm
    public final Object zzb(int i, Object obj, Object obj2) {
        // Cases are keyed on i - 1, so i = 4 lands on case 3 and returns a new zznb.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return zzqm.zzw(zzb, "", new Object[]{"", "", zzos.zza(), "", j0_2.a});
            case 3:
                return new zznb();
            case 4:
                return new zzmy(zzb);
            case 5:
                return zzb;
        }
    }

    static {
        zzqm.zzz(zznb.class, zzb);
    }
}

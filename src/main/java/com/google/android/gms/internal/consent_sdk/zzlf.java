/*
 * Message class whose zzb dispatcher returns a marker byte, a zzqm.zzw description, new instances,
 * a zzld built over the default, or the default itself.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzlf extends zzqm implements zzrr {

    private zzrk zzh = zzrk.zza();
    private String zze = "";
    private String zzf = "";
    private String zzg = "";
    private int zzd;

    private zzlf() {}

    @Override
    public final Object zzb(int i, Object arg, Object extra) {
        // Code 1 lands on case 0, while code 2 or any unlisted code falls to default, where throw
        // null raises a NullPointerException.
        switch (i - 1) {
            case 0: return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{"", "", "", "", "", c0_2.a};
                return zzqm.zzw(zzb, "", objects);
            }
            case 3:
                return new zzlf();
            case 4:
                return new zzld(zzb);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }

    private static final zzlf zzb = new zzlf();

    static {
        zzqm.zzz(zzlf.class, zzb);
    }
}

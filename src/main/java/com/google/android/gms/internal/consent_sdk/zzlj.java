/*
 * Message class pairing an int with a zzlh and a zzlf, both defined in this package, whose zzb
 * method builds its description from five entries including b0_2.a.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzlj extends zzqm implements zzrr {

    private int zze;
    private zzlh zzf;
    private zzlf zzg;
    private int zzd;

    private zzlj() {}

    @Override
    public final Object zzb(int i, Object arg, Object extra) {
        switch (i - 1) {
            case 0: return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{"", "", b0_2.a, "", ""};
                return zzqm.zzw(zzb, "", objects);
            }
            case 3:
                return new zzlj();
            case 4:
                // The zzlb object is built from the shared default zzb, not from a new instance.
                return new zzlb(zzb);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }

    private static final zzlj zzb = new zzlj();

    static {
        zzqm.zzz(zzlj.class, zzb);
    }
}

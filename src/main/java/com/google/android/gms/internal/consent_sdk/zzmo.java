/*
 * Message class with an Object-typed zzf, two zzte fields and three ints, whose zzb method
 * dispatches operation codes; zzmx names this class in its description.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzmo extends zzqm implements zzrr {

    private Object zzf;
    private zzte zzg;
    private zzte zzh;
    private int zze = 0;
    private int zzi;
    private int zzd;

    private zzmo() {}

    @Override
    public final Object zzb(int i, Object arg, Object extra) {
        switch (i - 1) {
            case 0: return (byte) 1;
            case 2: {
                // Besides the strings and f0_2.a, the array carries the zzqa class literal, which
                // is passed on to zzw.
                Object[] objects = new Object[]{"", "", "", "", "", "", f0_2.a,
                        zzqa.class};
                return zzqm.zzw(zzb, "", objects);
            }
            case 3:
                return new zzmo();
            case 4:
                return new zzmm(zzb);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }

    private static final zzmo zzb = new zzmo();

    static {
        zzqm.zzz(zzmo.class, zzb);
    }
}

/*
 * Message class holding two ints and two booleans plus zzd; zzmx lists this class among the
 * entries of its own description.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzmi extends zzqm implements zzrr {

    private int zze;
    private boolean zzg;
    private int zzf;
    private boolean zzh;
    private int zzd;

    private zzmi() {}

    @Override
    public final Object zzb(int i, Object arg, Object extra) {
        switch (i - 1) {
            case 0: return (byte) 1;
            case 2: {
                // The array is rebuilt on every code-3 call and mixes strings with d0_2.a and
                // e0_2.a.
                Object[] objects = new Object[]{"", "", d0_2.a, "", e0_2.a, "", ""};
                return zzqm.zzw(zzb, "", objects);
            }
            case 3:
                return new zzmi();
            case 4:
                return new zzmg(zzb);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }

    private static final zzmi zzb = new zzmi();

    static {
        zzqm.zzz(zzmi.class, zzb);
    }
}

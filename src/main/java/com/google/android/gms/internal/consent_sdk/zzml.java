/*
 * Message class with a boolean and two ints; it shares e0_2.a with zzmi and is also named in the
 * description of zzmx.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzml extends zzqm implements zzrr {

    private boolean zzf;
    private int zze;
    private int zzd;

    private zzml() {}

    @Override
    public final Object zzb(int i, Object arg, Object extra) {
        switch (i - 1) {
            case 0: return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{"", "", e0_2.a, ""};
                return zzqm.zzw(zzb, "", objects);
            }
            case 3:
                return new zzml();
            case 4:
                // Code 5 yields a zzmk constructed from the default instance rather than a new
                // zzml.
                return new zzmk(zzb);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }

    private static final zzml zzb = new zzml();

    static {
        zzqm.zzz(zzml.class, zzb);
    }
}

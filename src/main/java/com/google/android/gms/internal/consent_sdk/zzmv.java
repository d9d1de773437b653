/*
 * Message class with one int besides zzd, shaped like zzms but passing i0_2.a to zzw; zzmx names
 * it too.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzmv extends zzqm implements zzrr {

    private int zze;
    private int zzd;

    private zzmv() {}

    @Override
    public final Object zzb(int i, Object arg, Object extra) {
        switch (i - 1) {
            case 0: return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{"", "", i0_2.a};
                return zzqm.zzw(zzb, "", objects);
            }
            case 3:
                return new zzmv();
            case 4:
                // Code 5 gives a zzmt built from the shared default, so repeated calls all start
                // from the one default.
                return new zzmt(zzb);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }

    private static final zzmv zzb = new zzmv();

    static {
        zzqm.zzz(zzmv.class, zzb);
    }
}

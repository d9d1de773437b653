/*
 * Message class composing a zzlu and a zzlw from this package with an int, whose zzb method serves
 * its operation codes.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzlx extends zzqm implements zzrr {

    private zzlu zze;
    private zzlw zzf;
    private int zzd;

    private zzlx() {}

    @Override
    public final Object zzb(int i, Object arg, Object extra) {
        switch (i - 1) {
            case 0: return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{"", "", ""};
                return zzqm.zzw(zzb, "", objects);
            }
            case 3:
                return new zzlx();
            case 4:
                // Returns a zzlq wrapped around the default zzb rather than a fresh zzlx, which
                // only case 3 produces.
                return new zzlq(zzb);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }

    private static final zzlx zzb = new zzlx();

    static {
        zzqm.zzz(zzlx.class, zzb);
    }
}

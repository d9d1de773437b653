/*
 * Message class combining a zzhl, a zzlt and an int, whose zzb method dispatches operation codes
 * like the other classes here.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzlu extends zzqm implements zzrr {

    private zzhl zzf;
    private zzlt zze;
    private int zzd;

    private zzlu() {}

    @Override
    public final Object zzb(int i, Object arg, Object extra) {
        // Codes 1 and 3 through 6 are handled, and code 2 falls through to the default branch with
        // the rest.
        switch (i - 1) {
            case 0: return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{"", "", ""};
                return zzqm.zzw(zzb, "", objects);
            }
            case 3:
                return new zzlu();
            case 4:
                return new zzlr(zzb);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }

    private static final zzlu zzb = new zzlu();

    static {
        zzqm.zzz(zzlu.class, zzb);
    }
}

/*
 * Message class wrapping a single zzlm with an int, whose zzb method dispatches operation codes to
 * a marker byte, a description, instances or the shared default.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzlo extends zzqm implements zzrr {

    private zzlm zze;
    private int zzd;

    private zzlo() {}

    @Override
    public final Object zzb(int i, Object arg, Object extra) {
        switch (i - 1) {
            case 0: return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{"", ""};
                return zzqm.zzw(zzb, "", objects);
            }
            case 3:
                // Besides the static default, this case is the only caller of the private
                // constructor.
                return new zzlo();
            case 4:
                return new zzlk(zzb);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }

    private static final zzlo zzb = new zzlo();

    static {
        zzqm.zzz(zzlo.class, zzb);
    }
}

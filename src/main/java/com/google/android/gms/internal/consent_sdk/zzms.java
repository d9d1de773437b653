/*
 * Minimal message class with one int besides zzd, whose zzb method dispatches operation codes;
 * zzmx lists this class in its description.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzms extends zzqm implements zzrr {

    private int zze;
    private int zzd;

    private zzms() {}

    @Override
    public final Object zzb(int i, Object arg, Object extra) {
        switch (i - 1) {
            case 0: return (byte) 1;
            case 2: {
                // Three entries, two strings and h0_2.a, rebuilt whenever code 3 arrives.
                Object[] objects = new Object[]{"", "", h0_2.a};
                return zzqm.zzw(zzb, "", objects);
            }
            case 3:
                return new zzms();
            case 4:
                return new zzmr(zzb);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }

    private static final zzms zzb = new zzms();

    static {
        zzqm.zzz(zzms.class, zzb);
    }
}

/*
 * Message class combining a zzej, a zzlx and a string with an int, whose zzb method dispatches
 * operation codes to its results.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzlz extends zzqm implements zzrr {

    private zzej zzf;
    private zzlx zze;
    private String zzg = "";
    private int zzd;

    private zzlz() {}

    @Override
    public final Object zzb(int i, Object arg, Object extra) {
        switch (i - 1) {
            case 0: return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{"", "", "", ""};
                return zzqm.zzw(zzb, "", objects);
            }
            case 3:
                return new zzlz();
            case 4:
                return new zzlp(zzb);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }

    /**
     * Static fields and blocks run in text order, so this default exists before the block below
     * passes it to zzz.
     */
    private static final zzlz zzb = new zzlz();

    static {
        zzqm.zzz(zzlz.class, zzb);
    }
}

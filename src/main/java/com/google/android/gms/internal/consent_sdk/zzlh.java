/*
 * Message class with two strings, an Object-typed zzf and three ints, whose zzb method dispatches
 * operation codes like the other classes here.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzlh extends zzqm implements zzrr {

    private String zzg = "";
    private String zzh = "";
    private Object zzf;
    private int zze = 0;
    private int zzd;

    private zzlh() {}

    @Override
    public final Object zzb(int i, Object arg, Object extra) {
        switch (i - 1) {
            case 0: return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{"", "", "", "", ""};
                return zzqm.zzw(zzb, "", objects);
            }
            case 3:
                return new zzlh();
            case 4:
                return new zzlg(zzb);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }

    /**
     * Static initializers run in text order, so this default is built before the block below hands
     * it to zzz instead of null.
     */
    private static final zzlh zzb = new zzlh();

    static {
        zzqm.zzz(zzlh.class, zzb);
    }
}

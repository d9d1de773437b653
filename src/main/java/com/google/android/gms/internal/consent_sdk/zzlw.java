/*
 * Message class holding two booleans and an int, exposed through a zzb dispatcher keyed on an
 * operation code.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzlw extends zzqm implements zzrr {

    private boolean zze;
    private boolean zzf;
    private int zzd;

    private zzlw() {}

    @Override
    public final Object zzb(int i, Object arg, Object extra) {
        // For example, code 4 gives case 3 and a new zzlw, and code 6 gives case 5 and the shared
        // default.
        switch (i - 1) {
            case 0: return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{"", "", ""};
                return zzqm.zzw(zzb, "", objects);
            }
            case 3:
                return new zzlw();
            case 4:
                return new zzlv(zzb);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }

    private static final zzlw zzb = new zzlw();

    static {
        zzqm.zzz(zzlw.class, zzb);
    }
}

/*
 * Message class holding one boolean plus an int, whose zzb method dispatches operation codes like
 * its siblings; zzme keeps one in its zzk field.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzmc extends zzqm implements zzrr {

    private boolean zze;
    private int zzd;

    private zzmc() {}

    @Override
    public final Object zzb(int i, Object arg, Object extra) {
        switch (i - 1) {
            case 0: return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{"", ""};
                return zzqm.zzw(zzb, "", objects);
            }
            case 3:
                // A new instance has zze false and zzd 0, the Java defaults for unassigned fields.
                return new zzmc();
            case 4:
                return new zzmb(zzb);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }

    private static final zzmc zzb = new zzmc();

    static {
        zzqm.zzz(zzmc.class, zzb);
    }
}

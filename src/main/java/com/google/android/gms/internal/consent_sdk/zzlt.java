/*
 * Message class with no fields, whose zzb method dispatches operation codes to a marker byte, a
 * description, new instances or the shared default.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzlt extends zzqm implements zzrr {

    private zzlt() {}

    @Override
    public final Object zzb(int i, Object arg, Object extra) {
        switch (i - 1) {
            case 0: return (byte) 1;
            case 2:
                // With no fields, null is passed where the other classes pass their entry array.
                return zzqm.zzw(zzb, "", null);
            case 3:
                return new zzlt();
            case 4:
                return new zzls(zzb);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }

    private static final zzlt zzb = new zzlt();

    static {
        zzqm.zzz(zzlt.class, zzb);
    }
}

/*
 * Defines zzok, holding two ints, with a default instance built and registered through zzqm.zzz in
 * the static block.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzok extends zzqm implements zzrr {
    private static final zzok zzb;
    private int zzd;
    private int zze;

    private zzok() {
    }

    @Override // com.google.android.gms.internal.consent_sdk.zzqm
    public final Object zzb(int i, Object obj, Object obj2) {
        // Selector i = 1 gives case 0 and the byte 1; i = 3 gives the two-entry zzqm.zzw
        // descriptor; i = 5 gives a new zzoi.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return zzqm.zzw(zzb, "", new Object[]{"", ""});
            case 3:
                return new zzok();
            case 4:
                return new zzoi(zzb);
            case 5:
                return zzb;
        }
    }

    static {
        zzok defaultInstance2 = new zzok();
        zzb = defaultInstance2;
        zzqm.zzz(zzok.class, defaultInstance2);
    }
}

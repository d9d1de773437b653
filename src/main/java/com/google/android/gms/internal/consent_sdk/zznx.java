/*
 * Defines zznx, holding an int and a String field that is set in its declaration, with a default
 * instance assigned and passed to zzqm.zzz in the static block.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zznx extends zzqm implements zzrr {
    private static final zznx zzb;
    private int zzd;
    private String zze = "";

    private zznx() {
    }

    @Override // com.google.android.gms.internal.consent_sdk.zzqm
    public final Object zzb(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // This descriptor has only two entries and names no other types; i = 4 gives a new
                // zznx and i = 5 a new zznw.
                return zzqm.zzw(zzb, "", new Object[]{"", ""});
            case 3:
                return new zznx();
            case 4:
                return new zznw(zzb);
            case 5:
                return zzb;
        }
    }

    static {
        zznx defaultInstance2 = new zznx();
        zzb = defaultInstance2;
        zzqm.zzz(zznx.class, defaultInstance2);
    }
}

/*
 * Defines zzoo, with two ints and a zzqq field initialized from zzqm.zzs(), and registers its
 * default instance with zzqm.zzz when the class loads.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzoo extends zzqm implements zzrr {
    private static final zzoo zzb;
    private int zzd;
    private int zze;
    private int zzf;
    private zzqq zzg = zzqm.zzs();

    private zzoo() {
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
                // C_2.b appears twice in this six-entry descriptor, at index 3 and again at index
                // 5.
                return zzqm.zzw(zzb, "", new Object[]{"", "", "", C_2.b, "", C_2.b});
            case 3:
                return new zzoo();
            case 4:
                return new zzol(zzb);
            case 5:
                return zzb;
        }
    }

    static {
        zzoo defaultInstance2 = new zzoo();
        zzb = defaultInstance2;
        zzqm.zzz(zzoo.class, defaultInstance2);
    }
}

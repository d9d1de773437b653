/*
 * Defines zznn, which holds one zzqq field initialized from zzqm.zzs() and has a default instance
 * registered with zzqm.zzz when the class loads.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zznn extends zzqm implements zzrr {
    private static final zznn zzb;
    private zzqq zzd = zzqm.zzs();

    private zznn() {
    }

    @Override // com.google.android.gms.internal.consent_sdk.zzqm
    public final Object zzb(int i, Object obj, Object obj2) {
        // The descriptor array has just two entries, the second being l0_2.a; i = 6 reaches case 5
        // and returns the shared default.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return zzqm.zzw(zzb, "", new Object[]{"", l0_2.a});
            case 3:
                return new zznn();
            case 4:
                return new zznm(zzb);
            case 5:
                return zzb;
        }
    }

    static {
        zznn defaultInstance2 = new zznn();
        zzb = defaultInstance2;
        zzqm.zzz(zznn.class, defaultInstance2);
    }
}

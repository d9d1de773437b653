/*
 * Defines zzqa, with a long and an int, whose default instance is registered with zzqm.zzz in a
 * static block placed before the constructor.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzqa extends zzqm implements zzrr {
    private static final zzqa zzb;
    private long zzd;
    private int zze;
    static {
        zzqa defaultInstance2 = new zzqa();
        zzb = defaultInstance2;
        zzqm.zzz(zzqa.class, defaultInstance2);
    }

    private zzqa() {
    }

    @Override // com.google.android.gms.internal.consent_sdk.zzqm
    public final Object zzb(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Unlike the other types in this document, case 2 builds its descriptor directly
                // as a new b1_2 rather than through zzqm.zzw.
                return new b1_2(zzb, "", new Object[]{"", ""});
            case 3:
                return new zzqa();
            case 4:
                return new zzpy(zzb);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }
}

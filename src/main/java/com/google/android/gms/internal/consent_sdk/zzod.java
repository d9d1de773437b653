/*
 * Defines zzod, holding an int, a zzsn and a zzqr field initialized from zzqm.zzt(); its default
 * instance is registered with zzqm.zzz at class load.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzod extends zzqm implements zzrr {
    private static final zzod zzb;
    private int zzd;
    private zzsn zzf;
    private zzqr zze = zzqm.zzt();

    private zzod() {
    }

    @Override // com.google.android.gms.internal.consent_sdk.zzqm
    public final Object zzb(int i, Object obj, Object obj2) {
        // The descriptor lists zzoa.class, linking this type to zzoa; i = 5 gives case 4, a new
        // zzny built on zzb, while i = 2 throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return zzqm.zzw(zzb, "", new Object[]{"", "", zzoa.class, ""});
            case 3:
                return new zzod();
            case 4:
                return new zzny(zzb);
            case 5:
                return zzb;
        }
    }

    static {
        zzod defaultInstance2 = new zzod();
        zzb = defaultInstance2;
        zzqm.zzz(zzod.class, defaultInstance2);
    }
}

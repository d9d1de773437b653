/*
 * Message class carrying two strings and four booleans, whose zzb method answers operation codes
 * with a marker, a description, instances or the default.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzlm extends zzqm implements zzrr {

    private String zze = "";
    private String zzf = "";
    private boolean zzg;
    private boolean zzh;
    private boolean zzi;
    private boolean zzj;
    private int zzd;

    private zzlm() {}

    @Override
    public final Object zzb(int i, Object arg, Object extra) {
        switch (i - 1) {
            case 0: return (byte) 1;
            case 2: {
                // Seven entries, the same count as the fields declared above.
                Object[] objects = new Object[]{"", "", "", "", "", "", ""};
                return zzqm.zzw(zzb, "", objects);
            }
            case 3:
                return new zzlm();
            case 4:
                return new zzll(zzb);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }

    /**
     * Created once when the class initializes, and case 5 returns this same object.
     */
    private static final zzlm zzb = new zzlm();

    static {
        zzqm.zzz(zzlm.class, zzb);
    }
}

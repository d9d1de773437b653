/*
 * Message class holding a zzmc, a zzqq taken from zzqm.zzs(), a string and five ints, whose zzb
 * method dispatches operation codes to its results.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzme extends zzqm implements zzrr {

    private zzmc zzk;
    private zzqq zzi = zzqm.zzs();
    private String zzj = "";
    private int zze;
    private int zzf;
    private int zzg;
    private int zzh;
    private int zzd;

    private zzme() {}

    @Override
    public final Object zzb(int i, Object arg, Object extra) {
        switch (i - 1) {
            case 0: return (byte) 1;
            case 2: {
                // The array interleaves strings with the values of the zzos, zzow, zzou and zzoq
                // zza() calls, and it is rebuilt on each code-3 call.
                Object[] objects = new Object[]{"", "", "", zzos.zza(), "", zzow.zza(),
                        "", zzou.zza(), "", zzoq.zza(), "", ""};
                return zzqm.zzw(zzb, "", objects);
            }
            case 3:
                return new zzme();
            case 4:
                return new zzma(zzb);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }

    private static final zzme zzb = new zzme();

    static {
        zzqm.zzz(zzme.class, zzb);
    }
}

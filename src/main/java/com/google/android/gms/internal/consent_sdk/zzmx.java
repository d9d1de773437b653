/*
 * Message class whose Object-typed zzf sits beside four ints; its description ties it to zzmi,
 * zzml, zzmv, zzmo and zzms by class literal.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzmx extends zzqm implements zzrr {

    private Object zzf;
    private int zzg;
    private int zze = 0;
    private int zzh;
    private int zzi;
    private int zzd;

    private zzmx() {}

    @Override
    public final Object zzb(int i, Object arg, Object extra) {
        switch (i - 1) {
            case 0: return (byte) 1;
            case 2: {
                // Alongside the strings, zzoq.zza() and g0_2.a, the five class literals are passed
                // to zzw, and zzoq.zza() also appears in the array of zzme.
                Object[] objects = new Object[]{"", "", "", "", "", zzoq.zza(), "", g0_2.a,
                        zzmi.class, zzml.class, zzmv.class, zzmo.class,
                        zzms.class};
                return zzqm.zzw(zzb, "", objects);
            }
            case 3:
                return new zzmx();
            case 4:
                return new zzmf(zzb);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }

    private static final zzmx zzb = new zzmx();

    static {
        zzqm.zzz(zzmx.class, zzb);
    }
}

// Stand-in for Google Mobile Ads SDK com.google.ads.mediation.admob.AdMobAdapter (key class for AdMob's own network extras).
package com.google.ads.mediation.admob;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

public final class AdMobAdapter implements MediationExtrasReceiver {
}

// Stand-in for Google Mobile Ads SDK com.google.android.gms.ads.mediation.MediationExtrasReceiver (marks an adapter that takes network extras).
package com.google.android.gms.ads.mediation;

public interface MediationExtrasReceiver {
}

package ads.bridge;

import com.google.android.gms.internal.consent_sdk.zztk;

import java.util.Objects;

public final class ConsentFormFactory implements zztk {
    public final Object source;
    @Override
    public Object zzb() {
        return new com.google.android.gms.internal.consent_sdk.d_2(
                ((com.google.android.gms.internal.consent_sdk.c_2) this.source).b);
    }
    public ConsentFormFactory(AdSessionManager source) {
        this.source = source;
    }
    public ConsentFormFactory(com.google.android.gms.internal.consent_sdk.c_2 source) {
        this.source = Objects.requireNonNull(source);
    }
}

package ads.bridge;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback implements ValueProvider {
    public final AppOpenAd.AppOpenAdLoadCallback callback;
    public final AdViewOwner owner;
    public final ProviderDelegate context;

    public AppOpenLoadCallback(AdViewOwner viewHolder, AppOpenAd.AppOpenAdLoadCallback listener, ProviderDelegate requestBuilder) {
        this.owner = viewHolder;
        this.callback = listener;
        this.context = requestBuilder;
    }

    @Override
    public final Object get() {
        return this.callback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError sdkError) {
        this.owner.dispatchEvent(this, this.context, StringFog.decrypt("", ""), sdkError);
        AdLoadCallback customListener = this.callback;
        if (customListener != null) {
            customListener.onAdFailedToLoad(sdkError);
        }
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        this.owner.dispatchEvent(this, this.context, StringFog.decrypt("", ""), appOpenAd);
        AdLoadCallback customListener = this.callback;
        if (customListener != null) {
            customListener.onAdLoaded(appOpenAd);
        }
    }

}

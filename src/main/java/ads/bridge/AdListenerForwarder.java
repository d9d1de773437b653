package ads.bridge;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AdListenerForwarder extends AdListener implements ValueProvider {
    public final AdViewOwner outer;
    public final AdListener delegate;
    public final ProviderDelegate tracker;

    public AdListenerForwarder(AdViewOwner adViewOwner, AdListener adListener, ProviderDelegate providerDelegate) {
        this.outer = adViewOwner;
        this.delegate = adListener;
        this.tracker = providerDelegate;
    }

    @Override // ads.bridge.ValueProvider
    public final Object get() {
        return this.delegate;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClosed() {
        this.outer.reportCallback(this, this.tracker, StringFog.decrypt("", ""), new Object[0]);
        AdListener adListener = this.delegate;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.outer.reportCallback(this, this.tracker, StringFog.decrypt("", ""), new Object[]{loadAdError});
        AdListener adListener = this.delegate;
        if (adListener != null) {
            adListener.onAdFailedToLoad(loadAdError);
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdImpression() {
        this.outer.reportCallback(this, this.tracker, StringFog.decrypt("", ""), new Object[0]);
        AdListener adListener = this.delegate;
        if (adListener != null) {
            adListener.onAdImpression();
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        this.outer.reportCallback(this, this.tracker, StringFog.decrypt("", ""), new Object[0]);
        AdListener adListener = this.delegate;
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdOpened() {
        this.outer.reportCallback(this, this.tracker, StringFog.decrypt("", ""), new Object[0]);
        AdListener adListener = this.delegate;
        if (adListener != null) {
            adListener.onAdOpened();
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdSwipeGestureClicked() {
        this.outer.reportCallback(this, this.tracker, StringFog.decrypt("", ""), new Object[0]);
        AdListener adListener = this.delegate;
        if (adListener != null) {
            adListener.onAdSwipeGestureClicked();
        }
    }
}

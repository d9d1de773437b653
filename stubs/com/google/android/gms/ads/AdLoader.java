// Stand-in for Google Mobile Ads SDK com.google.android.gms.ads.AdLoader (native ads): every load answers "no fill".
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final AdListener adListener;
    private boolean loading;

    AdLoader(Builder builder) {
        this.adListener = builder.adListener;
    }

    public boolean isLoading() { return loading; }

    /** Answers on the main thread through the AdListener, as the SDK does: no ad is served here. */
    public void loadAd(AdRequest adRequest) {
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            if (adListener != null) {
                adListener.onAdFailedToLoad(
                        new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN, null, null));
            }
        });
    }

    public static class Builder {
        @Nullable private AdListener adListener;

        public Builder(Context context, String adUnitId) {}

        /**
         * The listener is not kept, unlike the SDK, which calls it with each loaded ad; no load
         * succeeds here.
         */
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}

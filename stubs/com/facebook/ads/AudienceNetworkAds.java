// Stand-in for Meta Audience Network SDK 6.x com.facebook.ads.AudienceNetworkAds: initialize reports completion, nothing is fetched.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

public final class AudienceNetworkAds {
    private static volatile boolean initialized;

    private AudienceNetworkAds() {}

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new Builder();
    }

    public static void initialize(Context context) {
        buildInitSettings(context).initialize();
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public interface InitResult {
        boolean isSuccess();

        String getMessage();
    }

    public interface InitSettingsBuilder {
        InitSettingsBuilder withInitListener(InitListener initListener);

        void initialize();
    }

    private static final class Builder implements InitSettingsBuilder {
        @Nullable private InitListener listener;

        @Override
        public InitSettingsBuilder withInitListener(InitListener initListener) {
            this.listener = initListener;
            return this;
        }

        /** Reports completion on the main thread, as the SDK does. */
        @Override
        public void initialize() {
            // Unlike the SDK, which initializes asynchronously and can fail, this sets
            // isInitialized true at once, before the listener runs, and the result is always a
            // success.
            initialized = true;
            InitListener l = listener;
            if (l == null) return;
            new Handler(Looper.getMainLooper()).post(() -> l.onInitialized(new InitResult() {
                @Override
                public boolean isSuccess() { return true; }

                @Override
                public String getMessage() { return "Initialized"; }
            }));
        }
    }
}

package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class StateHolder {
    public static final String TAG = StringFog.decrypt("", "");
    public static final StateHolder INSTANCE = new StateHolder();
    public volatile IntSetDescriptor cachedValue;
    public volatile boolean ready;

    public final void reset() {
        synchronized (this) {
            this.cachedValue = null;
            this.ready = false;
        }
    }
}

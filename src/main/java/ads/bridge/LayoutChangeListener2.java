package ads.bridge;

import android.view.View;
import android.view.ViewGroup;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class LayoutChangeListener2 implements View.OnLayoutChangeListener {
    public final ViewGroup container;
    public final AdOverlayManager tracker;

    public LayoutChangeListener2(AdOverlayManager tracker, ViewGroup viewGroup) {
        this.tracker = tracker;
        this.container = viewGroup;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        LogConfig sharedConfig = LogConfig.getInstance();
        boolean debugMode;
        synchronized (sharedConfig) {
            debugMode = sharedConfig.debugMode;
        }
        if (!debugMode) {
            try {
                AdOverlayManager.attachOverlay(this.tracker, this.container, this);
            } catch (Throwable error) {
                BridgeBase.reportError(error, StringFog.decrypt("", ""), false, StringFog.decrypt("", ""));
            }
        }
    }
}

package ads.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class ViewAttachListener2 implements View.OnAttachStateChangeListener {

    public final FunctionNode attachCallback;
    public final FunctionNode detachCallback;
    public final AdEventBridge errorReporter;
    public final List listeners;
    public final boolean runOnMainThread;
    public final Scope pendingCallback;
    public final WebAdBridge adSession;

    public ViewAttachListener2(WebAdBridge adSession, FunctionNode attachCallback, FunctionNode detachCallback, List listeners, boolean runOnMainThread, Scope pendingCallback, AdEventBridge errorReporter) {
        this.adSession = adSession;
        this.attachCallback = attachCallback;
        this.detachCallback = detachCallback;
        this.listeners = listeners;
        this.runOnMainThread = runOnMainThread;
        this.pendingCallback = pendingCallback;
        this.errorReporter = errorReporter;
    }

    public final void dispatch(FunctionNode fn, View v) {
        AdEventBridge err = errorReporter;
        try {
            // Collect the call arguments together with this listener and the view.
            ArrayList args = WebAdBridge.concatArgs(adSession, listeners, new Object[]{this, v});
            boolean useQueue = runOnMainThread;
            if (useQueue) {
                Scope adInstance = pendingCallback;
                fn.invokeWith(adInstance, adInstance.root, err, args);
            } else {
                TaskRunner3.post(new InvokeFunctionTask(this, fn, args));
            }
        } catch (Throwable t) {
            BridgeBase.reportError(t, err.getLogTag(), false, StringFog.decrypt("", "") + fn.name);
        }
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        dispatch(attachCallback, v);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        dispatch(detachCallback, v);
    }

}

package ads.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

/** A {@link BroadcastReceiver} that forwards received broadcasts to a script function, either directly
 *  or through a task posted on {@link TaskRunner2}. */
public final class TaskBroadcastReceiver extends BroadcastReceiver {
    public final List filters;
    public final AdEventBridge context;
    public final boolean synchronous;
    public final Scope target;
    public final WebAdBridge receiverConfig;
    public final FunctionNode dispatcher;

    public TaskBroadcastReceiver(WebAdBridge receiverConfig, FunctionNode dispatcher, AdEventBridge context, Scope target, List filters, boolean synchronous) {
        this.receiverConfig = receiverConfig;
        this.synchronous = synchronous;
        this.dispatcher = dispatcher;
        this.target = target;
        this.context = context;
        this.filters = filters;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        WebAdBridge config = this.receiverConfig;
        List filters = this.filters;
        AdEventBridge context2 = this.context;
        FunctionNode dispatcher = this.dispatcher;

        try {
            if (this.synchronous) {
                final ArrayList effectiveArgs = WebAdBridge.concatArgs(config, filters, new Object[]{this, context, intent});
                dispatcher.getClass();
                Scope scope = this.target;
                dispatcher.invokeWith(scope, scope.root, context2, effectiveArgs);
            } else {
                TaskRunner2.post(new BroadcastDispatchTask(this, context, intent));
            }
        } catch (Throwable e) {
            BridgeBase.reportError(e, context2.getLogTag(), false, StringFog.decrypt("", "") + dispatcher.name);
        }
    }
}

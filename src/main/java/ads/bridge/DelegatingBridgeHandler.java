package ads.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public final class DelegatingBridgeHandler extends BridgeBase {
    public final ActivityCommandHandler primary;
    public final ActivityCommandHandler secondary;

    public DelegatingBridgeHandler(ActivityCommandHandler primary, ActivityCommandHandler secondary) {
        super(15);
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onInvokeWithContext(JSONObject json, WebView webView, Callback callback, Activity activity) {
        primary.handleDefault(json, webView, callback, activity);
        TaskRunner3.b(new WebViewEventTask(secondary, json, webView, callback, activity));
    }

    @Override
    public final void onInvokeWithSender(JSONObject json, WebView webView, Callback callback, Activity activity) {
        primary.handleWithActivity(json, webView, callback, activity);
        TaskRunner3.b(new PendingAction(secondary, json, webView, callback, activity));
    }

    @Override
    public final void onInvoke(JSONObject json, WebView webView, Activity activity) {
        primary.handleNoCallback(json, webView, activity);
        TaskRunner3.b(new DeferredInvokeTask(secondary, json, webView, activity));
    }

    @Override
    public final void onPrepare(JSONObject json, WebView webView, Activity activity) {
        primary.handleNoCallbackAlt(json, webView, activity);
        TaskRunner3.b(new KeyEventTask3(secondary, json, webView, activity));
    }

    @Override
    public final void onEvaluate(JSONObject json, WebView webView, Activity activity) {
        primary.handleNoCallbackB(json, webView, activity);
        TaskRunner3.b(new WebViewTask(secondary, json, webView, activity));
    }

    @Override
    public final void onDispatch(JSONObject json, WebView webView, WebViewBridge bridge, Activity activity) {
        primary.handleWithState(json, webView, bridge, activity);
        TaskRunner3.b(new KeyEventTask(secondary, json, webView, bridge, activity));
    }

    @Override
    public final void onExecute(JSONObject json, WebView webView, Activity activity) {
        primary.handleNoCallbackC(json, webView, activity);
        TaskRunner3.b(new KeyEventTask2(secondary, json, webView, activity));
    }

    @Override
    public final void onNotify(JSONObject json, WebView webView, Activity activity) {
        primary.handleNoCallbackD(json, webView, activity);
        TaskRunner3.b(new ClickTask(secondary, json, webView, activity));
    }
}

package ads.bridge;

import android.app.Activity;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;

import org.json.JSONObject;

public final class BridgeHandler extends BridgeBase {
    public final AdEventBridge bridge;
    public final boolean enabled;

    public BridgeHandler(AdEventBridge adEventBridge, boolean enabled) {
        super(15);
        this.bridge = adEventBridge;
        this.enabled = enabled;
    }

    @Override
    public final void onContextAction(JSONObject jSONObject, WebView webView, BridgeContext bridgeContext, Activity activity) {
        dispatchCommand(StringFog.decrypt("", ""), jSONObject, webView, bridgeContext, activity);
    }

    @Override
    public final void onContextMessageGeneric(JSONObject jSONObject, WebView webView, BridgeContext bridgeContext, Object obj) {
        Activity activity = (Activity) obj;
        dispatchCommand(StringFog.decrypt("", ""), jSONObject, webView, bridgeContext, activity);
    }

    @Override
    public final void onContextMessage(JSONObject jSONObject, WebView webView, BridgeContext bridgeContext, Activity activity) {
        dispatchCommand(StringFog.decrypt("", ""), jSONObject, webView, bridgeContext, activity);
    }

    @Override
    public final void onWebViewEvent(JSONObject jSONObject, WebView webView, Activity activity) {
        dispatchCommand(StringFog.decrypt("", ""), jSONObject, webView, null, activity);
    }

    public final void dispatchCommand(String str, JSONObject jSONObject, WebView webView, Object obj, Activity activity) {
        AdEventBridge.dispatch(this.bridge, common.Formatter.format("EAKuKknDe28QBZYqTN5qeDQT9A==\n", "UWHaQz+qDxY=\n", str), this.enabled, false, Arrays.asList(new Object[]{jSONObject, webView, obj, activity}));
    }

    @Override
    public final void onBridgeMessageGeneric(JSONObject jSONObject, WebView webView, WebViewBridge webViewBridge, Object obj) {
        Activity activity = (Activity) obj;
        dispatchCommand(StringFog.decrypt("", ""), jSONObject, webView, webViewBridge, activity);
    }

    @Override
    public final void onWebViewUpdate(JSONObject jSONObject, WebView webView, Activity activity) {
        dispatchCommand(StringFog.decrypt("", ""), jSONObject, webView, null, activity);
    }

    @Override
    public final void onContextActionGeneric(JSONObject jSONObject, WebView webView, BridgeContext bridgeContext, Object obj) {
        Activity activity = (Activity) obj;
        dispatchCommand(StringFog.decrypt("", ""), jSONObject, webView, bridgeContext, activity);
    }

    @Override
    public final void onWebViewStateChange(JSONObject jSONObject, WebView webView, Activity activity) {
        dispatchCommand(StringFog.decrypt("", ""), jSONObject, webView, null, activity);
    }

    @Override
    public final void onBridgeMessage(JSONObject jSONObject, WebView webView, WebViewBridge webViewBridge, Activity activity) {
        dispatchCommand(StringFog.decrypt("", ""), jSONObject, webView, webViewBridge, activity);
    }

    @Override
    public final void onWebViewNotice(JSONObject jSONObject, WebView webView, Activity activity) {
        dispatchCommand(StringFog.decrypt("", ""), jSONObject, webView, null, activity);
    }

    @Override
    public final void onWebViewSignal(JSONObject jSONObject, WebView webView, Activity activity) {
        dispatchCommand(StringFog.decrypt("", ""), jSONObject, webView, null, activity);
    }
}

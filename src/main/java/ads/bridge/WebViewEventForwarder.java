package ads.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public final class WebViewEventForwarder extends LogUtil {

    public final ViewEventForwarder primary;
    public final ViewEventForwarder secondary;

    public WebViewEventForwarder(ViewEventForwarder viewEventForwarder, ViewEventForwarder viewEventForwarder2) {
        super(4);
        this.primary = viewEventForwarder;
        this.secondary = viewEventForwarder2;
    }

    @Override
    public final void onFirstEvent(JSONObject jSONObject, WebView webView, ActivityContext activityContext, View view) {
        this.primary.onFirstEvent(jSONObject, webView, activityContext, view);
        EventDispatcher.dispatch(new KeyEventTask(this.secondary, jSONObject, webView, activityContext, view));
    }

    @Override
    public final void onSecondEvent(JSONObject jSONObject, WebView webView, BridgeContext bridgeContext, View view) {
        this.primary.onSecondEvent(jSONObject, webView, bridgeContext, view);
        EventDispatcher.dispatch(new PendingAction(this.secondary, jSONObject, webView, bridgeContext, view));
    }

    @Override
    public final void onThirdEvent(JSONObject jSONObject, WebView webView, View view) {
        this.primary.onThirdEvent(jSONObject, webView, view);
        EventDispatcher.dispatch(new ThirdEventTask(this.secondary, jSONObject, webView, view));
    }

    @Override
    public final void onFourthEvent(JSONObject jSONObject, WebView webView, View view) {
        this.primary.onFourthEvent(jSONObject, webView, view);
        EventDispatcher.dispatch(new KeyEventTask3(this.secondary, jSONObject, webView, view));
    }

    @Override
    public final void onFifthEvent(JSONObject jSONObject, WebView webView, View view) {
        this.primary.onFifthEvent(jSONObject, webView, view);
        EventDispatcher.dispatch(new WebViewTask(this.secondary, jSONObject, webView, view));
    }

    @Override
    public final void onSixthEvent(JSONObject jSONObject, WebView webView, View view) {
        this.primary.onSixthEvent(jSONObject, webView, view);
        EventDispatcher.dispatch(new KeyEventTask2(this.secondary, jSONObject, webView, view));
    }

    @Override
    public final void onSeventhEvent(JSONObject jSONObject, WebView webView, BridgeContext bridgeContext, View view) {
        this.primary.onSeventhEvent(jSONObject, webView, bridgeContext, view);
        EventDispatcher.dispatch(new WebViewEventTask(this.secondary, jSONObject, webView, bridgeContext, view));
    }

    @Override
    public final void onEighthEvent(JSONObject jSONObject, WebView webView, View view) {
        this.primary.onEighthEvent(jSONObject, webView, view);
        EventDispatcher.dispatch(new ClickTask(this.secondary, jSONObject, webView, view));
    }
}

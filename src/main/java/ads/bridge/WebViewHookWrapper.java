package ads.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public final class WebViewHookWrapper extends BridgeBase {
    public final WebViewEventHandler primaryHook;
    public final WebViewEventHandler secondaryHook;

    public WebViewHookWrapper(WebViewEventHandler primaryHook, WebViewEventHandler secondaryHook) {
        super(5);
        this.primaryHook = primaryHook;
        this.secondaryHook = secondaryHook;
    }

    @Override
    public final void forwardPrimary(JSONObject data, WebView view, WebViewBridge callbackData, Activity activity) {
        this.primaryHook.forwardPrimary(data, view, callbackData, activity);
        TaskRunner3.post(new KeyEventTask(this.secondaryHook, data, view, callbackData, activity));
    }

    @Override
    public final void forwardPrimaryCallback(JSONObject data, WebView view, Callback callbackChoice, Activity activity) {
        this.primaryHook.forwardPrimaryCallback(data, view, callbackChoice, activity);
        TaskRunner3.post(new PendingAction(this.secondaryHook, data, view, callbackChoice, activity));
    }

    @Override
    public final void forwardStart(JSONObject data, WebView view, Activity activity) {
        this.primaryHook.forwardStart(data, view, activity);
        TaskRunner3.post(new WebViewStartTask(this.secondaryHook, data, view, activity));
    }

    @Override
    public final void forwardCreate(JSONObject data, WebView view, Activity activity) {
        this.primaryHook.forwardCreate(data, view, activity);
        TaskRunner3.post(new KeyEventTask3(this.secondaryHook, data, view, activity));
    }

    @Override
    public final void forwardMessage(JSONObject data, WebView view, Activity activity) {
        this.primaryHook.forwardMessage(data, view, activity);
        TaskRunner3.post(new WebViewTask(this.secondaryHook, data, view, activity));
    }

    @Override
    public final void forwardViewEvent(JSONObject data, View view, Activity activity) {
        this.primaryHook.forwardViewEvent(data, view, activity);
        TaskRunner3.post(new KeyEventTask2(this.secondaryHook, data, view, activity));
    }

    @Override
    public final void forwardViewAction(JSONObject data, View view, Activity activity) {
        this.primaryHook.forwardViewAction(data, view, activity);
        TaskRunner3.post(new ClickTask(this.secondaryHook, data, view, activity));
    }

    @Override
    public final void forwardViewCallback(JSONObject data, WebView view, Callback callbackChoice, Activity activity) {
        this.primaryHook.forwardViewCallback(data, view, callbackChoice, activity);
        TaskRunner3.post(new WebViewEventTask(this.secondaryHook, data, view, callbackChoice, activity));
    }
}

package ads.bridge;

import android.view.KeyEvent;
import android.webkit.WebView;

import org.json.JSONObject;

public final class KeyEventTask extends ErrorReportingTask {
    public final KeyEvent.Callback callback;
    public final WebViewBridge callbackData;
    public final JSONObject json;
    public final JsBridgeCallbacks handler;
    public final WebView view;

    public KeyEventTask(JsBridgeCallbacks jsBridgeCallbacks, JSONObject jSONObject, WebView webView, WebViewBridge webViewBridge, KeyEvent.Callback callback) {
        this.handler = jsBridgeCallbacks;
        this.json = jSONObject;
        this.view = webView;
        this.callbackData = webViewBridge;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        this.handler.dispatchWebViewEventWithSession(this.json, this.view, this.callbackData, this.callback);
    }
}

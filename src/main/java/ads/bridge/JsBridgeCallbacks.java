package ads.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public interface JsBridgeCallbacks {
    void dispatchViewEvent(JSONObject jSONObject, View view, Object obj);

    void dispatchViewStatus(JSONObject jSONObject, View view, Object obj);

    void dispatchWebViewError(JSONObject jSONObject, WebView webView, Object obj);

    void dispatchWebViewEvent(JSONObject jSONObject, WebView webView, Object obj);

    void dispatchWebViewEventWithCallback(JSONObject jSONObject, WebView webView, Callback callback, Object obj);

    void dispatchWebViewEventWithCallbackAndTag(JSONObject jSONObject, WebView webView, Callback callback, Object obj);

    void dispatchWebViewEventWithSession(JSONObject jSONObject, WebView webView, WebViewBridge webViewBridge, Object obj);

    void dispatchWebViewStatus(JSONObject jSONObject, WebView webView, Object obj);
}

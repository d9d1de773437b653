package ads.bridge;

import android.view.View;
import android.webkit.WebView;

import callbacks.DefaultCallbacks;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class WebEventHandler implements JsBridgeCallbacks {

    public static final String LOG_TAG = StringFog.decrypt("",
            "");

    public JsBridgeCallbacks delegate;
    public final DefaultCallbacks defaultHandler = new DefaultCallbacks();

    @Override
    public void dispatchViewEvent(JSONObject event, View view, Object args) {
        fillDefaults(event, args);
        logEvent(StringFog.decrypt("", ""), event);
        (this.delegate == null ? defaultHandler : delegate).dispatchViewEvent(event, view,
                args);
    }

    @Override
    public void dispatchViewStatus(JSONObject webViewStatus, View view, Object args) {
        fillDefaults(webViewStatus, args);
        logEvent(StringFog.decrypt("", ""),
                webViewStatus);
        (this.delegate == null ? defaultHandler : delegate).dispatchViewStatus(webViewStatus,
                view, args);
    }

    @Override
    public final void dispatchWebViewEvent(JSONObject event, WebView target, Object args) {
        fillDefaults(event, args);
        logEvent(StringFog.decrypt("", ""), event);
        (this.delegate == null ? defaultHandler : delegate).dispatchWebViewEvent(event, target,
                args);
    }

    @Override
    public final void dispatchWebViewError(JSONObject jsonObject, WebView webView, Object args) {
        fillDefaults(jsonObject, args);
        logEvent(StringFog.decrypt("", ""),
                jsonObject);
        (this.delegate == null ? defaultHandler : delegate).dispatchWebViewError(jsonObject,
                webView, args);
    }

    @Override
    public final void dispatchWebViewStatus(JSONObject event, WebView target, Object args) {
        fillDefaults(event, args);
        logEvent(StringFog.decrypt("", ""), event);
        (this.delegate == null ? defaultHandler : delegate).dispatchWebViewStatus(event, target,
                args);
    }

    @Override
    public final void dispatchWebViewEventWithCallback(JSONObject event, WebView target,
                                                       Callback callback, Object args) {
        fillDefaults(event, args);
        logEvent(StringFog.decrypt("", ""), event);
        (this.delegate == null ? defaultHandler : delegate).dispatchWebViewEventWithCallback(event,
                target,
                callback, args);
    }

    @Override
    public final void dispatchWebViewEventWithCallbackAndTag(JSONObject event, WebView target,
                                                             Callback callback, Object args) {
        fillDefaults(event, args);
        logEvent(StringFog.decrypt("", ""), event);
        (this.delegate == null ? defaultHandler : delegate).dispatchWebViewEventWithCallbackAndTag(event,
                target,
                callback, args);
    }

    @Override
    public final void dispatchWebViewEventWithSession(JSONObject event, WebView target,
                                                      WebViewBridge session, Object args) {
        fillDefaults(event, args);
        logEvent(StringFog.decrypt("", ""), event);
        (this.delegate == null ? defaultHandler : delegate).dispatchWebViewEventWithSession(event,
                target,
                session, args);
    }

    public abstract String getIdentifier(Object path);

    public final void fillDefaults(JSONObject obj, Object path) {
        try {
            String identifierKey = ActivityEvents.identifierKey;

            if (!obj.has(identifierKey)) {
                obj.put(identifierKey, getIdentifier(path));
            }
            String timeKey = ActivityEvents.timeKey;

            if (!obj.has(timeKey)) {
                String timeKeyName = Constants3.KEY_NAME;
                obj.put(timeKey, Calendar.getInstance().getTimeInMillis());
            }
        } catch (JSONException e) {
            String str = LOG_TAG;
            AdLog.logErrorFull(LOG_TAG, str,
                    StringFog.decrypt("",
                            ""), e,
                    null, false);
        }
    }

    public final void logEvent(String event, JSONObject obj) {
        String message = getClass().getName() + StringFog.decrypt("", "") + event;
        String tag = LOG_TAG;
        AdLog.logDebugWithObject(tag, tag, message, obj, false);
    }

}

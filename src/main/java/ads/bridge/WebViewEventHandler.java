package ads.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import formatting.Formatter;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class WebViewEventHandler extends BridgeBase {
    public final AdEventBridge bridge;
    public final boolean flag;

    public WebViewEventHandler(
            AdEventBridge bridge,
            boolean dispatch) {
        super(5);
        this.bridge = bridge;
        this.flag = dispatch;
    }

    public final void dispatchEvent(
            String suffix,
            JSONObject event,
            View view,
            Object handler,
            Activity activity) {
        final String eventName = Formatter.format(
                "VPdj6LJY+g1x6mPxlk6Y\n",
                "Ap4Gn/M8tmQ=\n",
                suffix);
        final List<Object> args = Arrays.asList(
                event,
                view,
                handler,
                activity);
        AdEventBridge.postEvent(bridge, eventName, flag, false, args);
    }

    @Override
    public final void onBridgeEvent(
            JSONObject obj,
            WebView view,
            WebViewBridge webBridge,
            Activity activity) {
        dispatchEvent(StringFog.decrypt(
                "",
                ""),
                obj, view, webBridge, activity);
    }

    @Override
    public final void onCallbackEvent(
            JSONObject obj,
            WebView view,
            Callback callback,
            Activity activity) {
        dispatchEvent(StringFog.decrypt(
                "",
                ""),
                obj, view, callback, activity);
    }

    @Override
    public final void onWebViewEvent(
            JSONObject obj,
            WebView view,
            Activity activity) {
        dispatchEvent(StringFog.decrypt(
                "",
                ""),
                obj, view, null, activity);
    }

    @Override
    public final void onWebViewNotice(
            JSONObject obj,
            WebView view,
            Activity activity) {
        dispatchEvent(StringFog.decrypt(
                "",
                ""),
                obj, view, null, activity);
    }

    @Override
    public final void onCallbackEventWithHost(
            JSONObject obj,
            WebView view,
            Callback callback,
            Object ctx) {
        dispatchEvent(StringFog.decrypt(
                "",
                ""),
                obj, view, callback, (Activity) ctx);
    }

    @Override
    public final void onBridgeEventWithHost(
            JSONObject obj,
            WebView view,
            WebViewBridge webBridge,
            Object ctx) {
        dispatchEvent(StringFog.decrypt(
                "",
                ""),
                obj, view, webBridge, (Activity) ctx);
    }

    @Override
    public final void onCallbackResultWithHost(
            JSONObject obj,
            WebView view,
            Callback callback,
            Object ctx) {
        dispatchEvent(StringFog.decrypt(
                "",
                ""),
                obj, view, callback, (Activity) ctx);
    }

    @Override
    public final void onWebViewSignal(
            JSONObject obj,
            WebView view,
            Activity activity) {
        dispatchEvent(StringFog.decrypt(
                "",
                ""),
                obj, view, null, activity);
    }

    @Override
    public final void onViewEvent(
            JSONObject obj,
            View view,
            Activity activity) {
        dispatchEvent(StringFog.decrypt(
                "",
                ""),
                obj, view, null, activity);
    }

    @Override
    public final void onViewSignal(
            JSONObject obj,
            View view,
            Activity activity) {
        dispatchEvent(StringFog.decrypt(
                "",
                ""),
                obj, view, null, activity);
    }

    @Override
    public final void onCallbackResult(
            JSONObject obj,
            WebView view,
            Callback callback,
            Activity activity) {
        dispatchEvent(StringFog.decrypt(
                "",
                ""),
                obj, view, callback, activity);
    }
}

package ads.bridge;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractWebViewTracker extends WebEventHandler implements View.OnLayoutChangeListener {

    public static final String TAG = StringFog.decrypt("", "");
    public final ArrayList listeners;
    public final WeakHashMap trackedViews;
    public SdkConfig tracker;
    public boolean attached;
    public boolean enabled;
    public WebViewBridge2 primaryState;
    public List items;

    public String placement;

    public AbstractWebViewTracker() {
        this.trackedViews = new WeakHashMap();
        this.listeners = new ArrayList();
    }

    public static JSONObject parseUrlJson(AbstractWebViewTracker adWebViewEventHandler, String str) {
        adWebViewEventHandler.getClass();
        try {
            String decode = URLDecoder.decode(str, StringFog.decrypt("", ""));
            if (!TextUtils.isEmpty(decode)) {
                return new JSONObject(decode);
            }
        } catch (Exception e) {
            AdLog.logErrorFull(TAG, TAG, StringFog.decrypt("", ""), e, null, false);
        }
        return new JSONObject();
    }

    @Override
    public final String getIdentifier(Object obj) {
        return this.placement;
    }

    public abstract Object createState(WebView webView);

    @Override
    public final void dispatchViewStatus(JSONObject json, View view, Object obj) {
        addWindowToken(json, (WebView) view, obj);
    }

    @Override
    public final void dispatchViewEvent(JSONObject json, View view, Object obj) {
        WebView webView = (WebView) view;
        json.remove(ActivityEvents.WEB_VIEW_OMITTED_KEY);
        super.dispatchViewEvent(json, webView, obj);
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        try {
            if (view instanceof WebView) {
                WebView webView = (WebView) view;
                if (this.trackedViews.containsKey(webView)) {
                    trackView(webView);
                }
            }
        } catch (Throwable t) {
            BridgeBase.reportError(t, TAG, false, StringFog.decrypt("", ""));
        }
    }

    public final void trackView(WebView webView) {

        WebViewBridge2 state = (WebViewBridge2) this.trackedViews.get(webView);
        if (this.enabled && state.viewHolder.active) {
            // Install our client wrapper unless the view already uses it.
            if (!(WebViewClients.getWebViewClient(webView) instanceof DelegatingWebViewClient)) {
                state.attachClient();
            }
            SdkConfig sdkConfig2 = this.tracker;
            sdkConfig2.getClass();
            try {
                TaskRunner3.post(new TemplateRenderTask(sdkConfig2, webView));
            } catch (Exception e) {
                AdLog.logError(SdkConfig.TAG, StringFog.decrypt("", "") + e.getLocalizedMessage());
            }
        }
    }

    public final void registerView(WebView webView) {
        if (webView != null) {
            WeakHashMap views = this.trackedViews;
            if (!views.containsKey(webView)) {
                String label = StringFog.decrypt("", "");
                WeakHashMap instances = WebViewBridge2.instances;
                WebViewBridge2 state = (WebViewBridge2) instances.get(webView);
                if (state == null) {
                    state = new WebViewBridge2(webView, label);
                    instances.put(webView, state);
                }
                if (this.primaryState == null) this.primaryState = state;

                views.put(webView, state);
                WebViewBridge listener = new WebViewBridge(this);
                this.listeners.add(listener);
                state.listeners.add(listener);
                this.trackView(webView);
                webView.addOnLayoutChangeListener(this);
            }
        }
    }

    public final void addWindowToken(JSONObject json, WebView webView, Object obj) {
        if (webView != null) {
            try {
                json.put(ActivityEvents.WINDOW_ATTACHED_KEY, webView.getWindowToken() != null);
            } catch (JSONException ignored) {
            }
        }
        super.dispatchViewStatus(json, webView, obj);
    }
}

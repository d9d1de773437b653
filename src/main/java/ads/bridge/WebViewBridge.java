package ads.bridge;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.Reference;

import org.json.JSONObject;

public final class WebViewBridge implements WebViewCallbacks {
    public final AbstractWebViewTracker handler;

    public WebViewBridge(AbstractWebViewTracker handler) {
        this.handler = handler;
    }

    @Override // ads.bridge.WebViewCallbacks
    public final void onPageEvent(WebView webView, String url, boolean z) {
        TaskRunner3.post(new WebViewLoadTask(this, webView, url, z));
    }

    @Override // ads.bridge.WebViewCallbacks
    public final void onPageFinished(WebView webView) {
        this.handler.trackView(webView);
    }

    @Override // ads.bridge.WebViewCallbacks
    public final void onJsMessage(WebView webView, String url, String message) {
        // the message is split at '?' into an action and its payload
        if (message.indexOf(63) < 0) {
            return;
        }
        String action = message.substring(0, message.indexOf(63));
        String payload = message.substring(message.indexOf(63) + 1);
        if (action.equals(StringFog.decrypt("", ""))) {
            this.handler.trackView(webView);
        } else if (action.equals(StringFog.decrypt("", ""))) {
            JSONObject data = AbstractWebViewTracker.parseUrlJson(this.handler, payload);
            AbstractWebViewTracker tracker = this.handler;
            tracker.addWindowToken(data, webView, tracker.createState(webView));
        } else if (action.equals(StringFog.decrypt("", ""))) {
            JSONObject data2 = AbstractWebViewTracker.parseUrlJson(this.handler, payload);
            AbstractWebViewTracker tracker2 = this.handler;
            WebViewClickListener listener = null;
            if (tracker2.primaryState != null) {
                Reference reference2 = tracker2.primaryState.viewHolder.ConfigHolder;
                if (reference2 != null) {
                    listener = (WebViewClickListener) reference2.get();
                }
            }
            AbstractWebViewTracker tracker3 = this.handler;
            tracker3.reportClick(data2, webView, listener, tracker3.createState(webView));
        } else if (action.equals(StringFog.decrypt("", ""))) {
            JSONObject data3 = AbstractWebViewTracker.parseUrlJson(this.handler, payload);
            data3.remove(ActivityEvents.strippedKey);
            AbstractWebViewTracker tracker4 = this.handler;
            tracker4.reportEvent(data3, webView, tracker4.createState(webView));
        } else if (action.equals(StringFog.decrypt("", ""))) {
            JSONObject responses = AbstractWebViewTracker.parseUrlJson(this.handler, payload);
            String placement = responses.optString(StringFog.decrypt("", ""));
            String ads = responses.optString(StringFog.decrypt("", ""));
            String pixels = responses.optString(StringFog.decrypt("", ""));
            String closer = responses.optString(StringFog.decrypt("", ""));
            try {
                BridgeBase.handleBridgeCall(placement, ads, pixels, closer);
            } catch (Throwable th) {
            }
        }
    }

    @Override // ads.bridge.WebViewCallbacks
    public final void onUrlChanged(WebView view, String newUrl) {
        try {
            JSONObject data = new JSONObject();
            data.put(ActivityEvents.urlKey, newUrl);
            data.put(ActivityEvents.typeKey, ActivityEvents.urlChangeType);
            JSONObject urls = new JSONObject();
            urls.put(ActivityEvents.eventKey, data);
            AbstractWebViewTracker abstractWebViewTracker = this.handler;
            abstractWebViewTracker.reportUrlChange(urls, view, this, abstractWebViewTracker.createState(view));
        } catch (Exception e) {
            BridgeBase.reportError(e, StringFog.decrypt("", ""), false, StringFog.decrypt("", ""));
        }
    }
}

package ads.bridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.WeakHashMap;

public final class WebViewBridge2 implements WebViewCallbacks {
    public static final WeakHashMap<WebView, WebViewBridge2> instances;
    public final String placementId;
    public final WebViewHolder viewHolder;
    public final HashSet<WebViewCallbacks> listeners = new HashSet<>();

    static {
        StringFog.decrypt("", "");
        instances = new WeakHashMap<>();
    }

    public WebViewBridge2(WebView wv, String placementId) {
        this.placementId = placementId;
        this.viewHolder = new WebViewHolder(wv);

        attachClient();

        new PromptProgressClient(this);

        WebView resolved = (WebView) viewHolder.viewRef.get();
        if (resolved != null) {
            try {
                WebViewClients.getWebChromeClient(resolved);
            } catch (Exception ex) {
                BridgeBase.logError(ex, WebViewHolder.TAG, false,
                    StringFog.decrypt("", ""));
            }
        }
    }

    @Override
    public final void onUrlChanged(WebView v, String u) {
        for (WebViewCallbacks l : new HashSet<>(listeners)) {
            if (l != null) l.onUrlChanged(v, u);
        }
    }

    @Override
    public final void onJsMessage(WebView v, String msg, String url) {
        for (WebViewCallbacks l : new HashSet<>(listeners)) {
            if (l != null) l.onJsMessage(v, msg, url);
        }
    }

    @Override
    public final void onPageFinished(WebView v) {
        for (WebViewCallbacks l : new HashSet<>(listeners)) {
            if (l != null) l.onPageFinished(v);
        }
    }

    @Override
    public final void onPageEvent(WebView v, String event, boolean success) {
        for (WebViewCallbacks l : new HashSet<>(listeners)) {
            if (l != null) l.onPageEvent(v, event, success);
        }
    }

    public final void attachClient() {
        BridgeWebViewClient ourClient = new BridgeWebViewClient(this);

        WebViewHolder holder = viewHolder;
        WebView target = (WebView) holder.viewRef.get();
        if (target != null) {
            try {
                WebViewClient existing = WebViewClients.getWebViewClient(target);
                DelegatingWebViewClient chained = new DelegatingWebViewClient(existing, ourClient);
                holder.pendingView = new WeakReference<>(chained);
                target.setWebViewClient(chained);
                holder.attached = true;
                return;
            } catch (Exception ex) {
                BridgeBase.logError(ex, WebViewHolder.TAG, false,
                    StringFog.decrypt("", ""));
            }
        }
        holder.attached = false;
    }
}

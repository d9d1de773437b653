package ads.bridge;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;

public final class WebViewHolder {
    public boolean attached;
    public final WeakReference viewRef;
    public WeakReference pendingView;
    public static final String TAG = StringFog.decrypt("", "");

    public WebViewHolder(final WebView webView) {
        this.viewRef = new WeakReference<>(webView);
    }
}

package ads.bridge;

import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONObject;

public final class WebViewLayoutListener implements View.OnLayoutChangeListener {

    public final BaseTracker host;
    public final Object key;

    public WebViewLayoutListener(BaseTracker host, Object key) {
        this.host = host;
        this.key = key;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Object viewKey = this.key;
        BaseTracker tracker = this.host;
        try {
            ArrayList webViews = new ArrayList();
            tracker.collectWebViews(viewKey, webViews);
            if (!webViews.isEmpty()) {
                View targetView = tracker.findView(viewKey);
                if (targetView != null && !tracker.settings.keepLayoutListener) {
                    targetView.removeOnLayoutChangeListener(this);
                }
                tracker.attachViews(viewKey, webViews);
                tracker.reportWebView(new JSONObject(), (WebView) webViews.get(0), viewKey);
            }
        } catch (Throwable t) {
            LogUtil.logError(t, StringFog.decrypt("", ""), false, StringFog.decrypt("", ""));
        }
    }
}

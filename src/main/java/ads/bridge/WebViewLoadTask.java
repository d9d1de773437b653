package ads.bridge;

import android.webkit.WebView;

import java.util.Iterator;
import java.util.List;

public final class WebViewLoadTask extends ErrorReportingTask {
    public final WebViewBridge session;
    public final WebView webView;
    public final String url;
    public final boolean reload;

    public WebViewLoadTask(WebViewBridge session, WebView webView, String url, boolean reload) {
        this.session = session;
        this.webView = webView;
        this.url = url;
        this.reload = reload;
    }

    @Override
    public void execute() {
        WebViewBridge session = this.session;
        if (!session.handler.attached) {
            return;
        }
        List<?> items = session.handler.items;
        if (items == null || items.isEmpty()) {
            TaskRunner3.post(new OriginalUrlTask(session, webView, url, reload));
        } else {
            // Only URLs starting with one of the listed prefixes are forwarded
            Iterator<?> it = session.handler.items.iterator();
            while (it.hasNext()) {
                if (url.startsWith((String) it.next())) {
                    TaskRunner3.post(new OriginalUrlTask(session, webView, url, reload));
                    return;
                }
            }
        }
    }
}

package ads.bridge;

import android.webkit.WebView;

public final class OriginalUrlTask extends ErrorReportingTask {
    public final boolean flag;
    public final WebViewBridge renderer;
    public final String url;
    public final WebView webView;
    @Override
    public final void execute(){
        String originalUrl = this.webView.getOriginalUrl();
        Object state = this.renderer.handler.inspect(
                this.webView);
        EventDispatcher.post(new AnalyticsEventTask(this, originalUrl, state));
    }
    public OriginalUrlTask(WebViewBridge renderer, WebView webView, String url,
                           boolean flag) {
        this.renderer = renderer;
        this.webView = webView;
        this.url = url;
        this.flag = flag;
    }
}

package ads.bridge;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class WebViewUrlTask extends ErrorReportingTask {
    public final TemplateRenderTask owner;
    public final String url;

    public WebViewUrlTask(final TemplateRenderTask owner, final String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public final void execute() {
        final WebView webView = this.owner.webView;
        final String log_TAG = WebViewClients.LOG_TAG;
        if (webView != null) {
            if (webView.getHandler() != null || webView.getRootView() != null) {
                final StringBuilder sb = new StringBuilder();
                BridgeBase.appendFormatted("", "", this.url, sb);
                sb.append(StringFog.decrypt("", ""));
                webView.loadUrl(sb.toString());
            }
        }
    }
}

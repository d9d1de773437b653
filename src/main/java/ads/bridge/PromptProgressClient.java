package ads.bridge;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class PromptProgressClient extends WebChromeClient {
    public final WebViewBridge2 owner;
    public boolean progressDone;

    public PromptProgressClient(WebViewBridge2 owner) {
        this.owner = owner;
        progressDone = false;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        owner.onUrlChanged(view, message);
        return false;
    }

    @Override
    public void onProgressChanged(WebView webView, int progress) {
        if (progress == 100 && !this.progressDone) {
            this.progressDone = true;
            this.owner.onPageFinished(webView);
        }
    }
}

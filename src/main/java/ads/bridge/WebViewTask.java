package ads.bridge;

import android.view.KeyEvent;
import android.webkit.WebView;

import org.json.JSONObject;

public final class WebViewTask extends ErrorReportingTask {
    public final WebView webView;
    public final KeyEvent.Callback callback;
    public final JSONObject payload;
    public final JsBridgeCallbacks handler;
    @Override
    public final void execute(){
        this.handler.dispatchWebViewError(this.payload, this.webView,
                this.callback);
    }
    public WebViewTask(JsBridgeCallbacks handler, JSONObject payload,
                       WebView webView, KeyEvent.Callback callback) {
        this.handler = handler;
        this.payload = payload;
        this.webView = webView;
        this.callback = callback;
    }
}

package ads.bridge;

import android.view.KeyEvent;
import android.webkit.WebView;

import org.json.JSONObject;

public final class KeyEventTask3 extends ErrorReportingTask {
    public final KeyEvent.Callback callback;
    public final JSONObject payload;
    public final JsBridgeCallbacks owner;
    public final WebView webView;

    public KeyEventTask3(JsBridgeCallbacks jsBridgeCallbacks, JSONObject jSONObject, WebView webView, KeyEvent.Callback callback) {
        super();
        this.owner = jsBridgeCallbacks;
        this.payload = jSONObject;
        this.webView = webView;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        this.owner.dispatchWebViewEvent(this.payload, this.webView, this.callback);
    }
}

package ads.bridge;

import android.view.KeyEvent;
import android.webkit.WebView;

import org.json.JSONObject;

public final class PendingAction extends ErrorReportingTask {
    public final JsBridgeCallbacks handler;
    public final JSONObject json;
    public final WebView view;
    public final Callback context;
    public final KeyEvent.Callback callback;

    public PendingAction(JsBridgeCallbacks handler, JSONObject json, WebView view, Callback callback, KeyEvent.Callback callback2) {
        this.handler = handler;
        this.json = json;
        this.view = view;
        this.context = callback;
        this.callback = callback2;
    }

    @Override
    public final void execute() {
        handler.dispatchWebViewEventWithCallback(json, view, context, callback);
    }
}

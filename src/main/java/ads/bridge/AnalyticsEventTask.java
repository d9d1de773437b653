package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.Reference;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnalyticsEventTask extends ErrorReportingTask {
    public final OriginalUrlTask task;
    public final String event;
    public final Object data;

    public AnalyticsEventTask(OriginalUrlTask task, String event, Object data) {
        this.task = task;
        this.event = event;
        this.data = data;
    }

    @Override
    public void execute() {
        OriginalUrlTask task = this.task;
        JSONObject event = new JSONObject();
        try {
            event.put(ActivityEvents.KEY_URL, task.url);
            event.put(ActivityEvents.KEY_TYPE, StringFog.decrypt("", ""));
            event.put(ActivityEvents.KEY_NAME, this.event);
            if (task.flag) {
                event.put(ActivityEvents.KEY_FLAG, true);
            }
        } catch (JSONException e) {
            AdLog.logError(StringFog.decrypt("", ""), StringFog.decrypt("", "") + e.getLocalizedMessage());
        }
        AbstractWebViewTracker renderer = task.renderer.handler;
        WebViewBridge2 bridge2 = renderer.primaryState;
        Callback cb = null;
        if (bridge2 != null) {
            BridgeAdapter adapter = bridge2.viewHolder;
            Reference<?> reference = adapter.reference;
            if (reference != null) {
                cb = (Callback) reference.get();
            }
        }
        renderer.dispatchWithCallback(event, task.webView, cb, data);
    }
}

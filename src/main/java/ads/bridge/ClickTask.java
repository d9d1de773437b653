package ads.bridge;

import android.view.KeyEvent;
import android.view.View;

import org.json.JSONObject;

public final class ClickTask extends ErrorReportingTask {
    public final KeyEvent.Callback callback;
    public final JsBridgeCallbacks callbacks;
    public final JSONObject data;
    public final View view;

    public ClickTask(JsBridgeCallbacks callbacks, JSONObject json, View view, KeyEvent.Callback callback) {
        this.callbacks = callbacks;
        this.data = json;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        this.callbacks.dispatchViewStatus(this.data, this.view, this.callback);
    }
}

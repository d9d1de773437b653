package ads.bridge;

import android.view.KeyEvent;
import android.view.View;

import org.json.JSONObject;

public final class KeyEventTask2 extends ErrorReportingTask {
    public final JsBridgeCallbacks owner;
    public final JSONObject json;
    public final View view;
    public final KeyEvent.Callback callback;

    public KeyEventTask2(JsBridgeCallbacks owner, JSONObject json, View view, KeyEvent.Callback callback) {
        this.owner = owner;
        this.json = json;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void execute() {
        owner.dispatchViewEvent(json, view, callback);
    }
}

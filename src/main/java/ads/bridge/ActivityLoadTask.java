package ads.bridge;

import android.app.Activity;

import java.util.Collections;
import java.util.List;

public final class ActivityLoadTask extends ErrorReportingTask {
    public final Activity activity;
    public final String eventName;
    public final LocationRequestCall owner;

    public ActivityLoadTask(LocationRequestCall locationRequestCall, String str, Activity activity) {
        this.owner = locationRequestCall;
        this.eventName = str;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        AdEventBridge bridge = (AdEventBridge) this.owner.target;
        List singletonList = Collections.singletonList(this.activity);
        AdEventBridge.dispatchEvent(bridge, this.eventName, false, false, singletonList);
    }
}

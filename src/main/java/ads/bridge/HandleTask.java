package ads.bridge;

import java.util.List;

public final class HandleTask extends BaseTask {
    public final AdEventBridge bridge;
    public final List args;
    public final String eventName;

    public HandleTask(AdEventBridge bridge, String eventName, List args) {
        this.bridge = bridge;
        this.eventName = eventName;
        this.args = args;
    }

    @Override
    public final void perform() {
        AdEventBridge.dispatchEvent(this.bridge, this.eventName, false, false, this.args);
    }
}

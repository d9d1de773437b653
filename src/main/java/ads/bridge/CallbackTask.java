package ads.bridge;

import java.util.List;

public final class CallbackTask extends BaseTask {
    public final AdEventBridge host;
    public final String tag2;
    public final List items;

    public CallbackTask(AdEventBridge adEventBridge, String string, List list) {
        super();
        this.host = adEventBridge;
        this.tag2 = string;
        this.items = list;
    }

    @Override
    public final void execute() {
        AdEventBridge.dispatch(host, tag2, true, false, items);
    }
}

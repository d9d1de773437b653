package ads.bridge;

import java.util.List;

public final class PendingLoad extends BaseTask {
    public final AdEventBridge parent;
    public final String name;
    public final List items;

    public PendingLoad(AdEventBridge action, String name, List items) {
        parent = action;
        this.name = name;
        this.items = items;
    }

    @Override
    public final void execute() {
        AdEventBridge.dispatch(parent, name, false, true, items);
    }

}

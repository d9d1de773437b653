package ads.bridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class CheckStateTask extends ErrorReportingTask {
    public final ConfigLoadTask owner;

    public CheckStateTask(ConfigLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        AdStateRegistry registry = this.owner.owner.session;
        if (registry != null) {
            AdRequestController controller = registry.tracker;
            if (controller != null) {
                controller.cancelled = true;
                HashMap map = ((AdStateRegistry) controller.config.data).ads;
                ArrayList<AdStateLogger> allAds = (map != null && !map.isEmpty()) ?
                        new ArrayList<AdStateLogger>(map.values()) : new ArrayList<AdStateLogger>();
                Iterator<AdStateLogger> it = allAds.iterator();
                // the request is only sent when no ad is still in one of the pending states
                while (true) {
                    if (!it.hasNext()) {
                        controller.sendRequest(false);
                        break;
                    }
                    AdStatus state = it.next().state;
                    if (state == AdStatus.STARTED || state == AdStatus.PROCESSING || state == AdStatus.INITIAL) {
                        break;
                    }
                }
            }
        }

        boolean initComplete;
        synchronized (this.owner.owner) {
            initComplete = InstanceHolder.getInstance().isInitialized();
        }
        if (initComplete) {
            SessionManager2.notifyInitResult(this.owner.owner);
        }
    }
}

package ads.bridge;

import java.util.ArrayList;
import java.util.Iterator;

public final class CleanupTask extends ErrorReportingTask {
    public final AdConfig2 owner;

    public CleanupTask(AdConfig2 config) {
        this.owner = config;
    }

    @Override
    public final void execute() {
        AdConfig2 ref = this.owner;
        synchronized (ref) {
            ref.loading = true;
        }

        AdCallbackB adCache = this.owner.adCache;
        if (adCache != null) {
            adCache.cancel();
        }
        Iterator iterator = new ArrayList<>(this.owner.activeCallbacks).iterator();

        while (iterator.hasNext()) {
            Callback2 cb = (Callback2) iterator.next();
            cb.cancel();
        }

        this.owner.activeCallbacks.clear();
        iterator = new ArrayList<>(this.owner.pendingCallbacks).iterator();

        while (iterator.hasNext()) {
            Callback2 cb = (Callback2) iterator.next();
            cb.cancel();
        }
    }
}

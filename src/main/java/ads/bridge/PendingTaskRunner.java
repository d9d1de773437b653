package ads.bridge;

import java.util.ArrayList;
import java.util.Iterator;

public final class PendingTaskRunner implements Callback2 {

    public final AdAssetCache cache;

    public PendingTaskRunner(AdAssetCache request) {
        this.cache = request;
    }

    @Override
    public final void onComplete() {
        ArrayList requests;
        synchronized (this) {
            requests = new ArrayList(cache.pendingRequests);
            cache.pendingRequests.clear();
        }
        Iterator iterator = requests.iterator();
        while (iterator.hasNext()) {
            ((Runnable) iterator.next()).run();
        }
    }

}

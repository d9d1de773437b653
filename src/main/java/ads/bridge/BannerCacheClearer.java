package ads.bridge;

import java.util.ArrayList;
import java.util.Iterator;

public final class BannerCacheClearer extends ErrorReportingTask {

    public final AdCache cache;

    public BannerCacheClearer(AdCache adCache) {
        this.cache = adCache;
    }

    @Override
    public final void execute() {
        AdCache adCache = this.cache;
        ArrayList arrayList = new ArrayList(adCache.entries.values());
        adCache.entries.clear();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ViewTracker viewTracker = (ViewTracker) it.next();
            viewTracker.hostView = null;
            Registry.getInstance().unregister(viewTracker);
        }
    }
}

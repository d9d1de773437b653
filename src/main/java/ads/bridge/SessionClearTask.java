package ads.bridge;

import java.util.ArrayList;
import java.util.Iterator;

public final class SessionClearTask extends ErrorReportingTask {
    public final AdCache owner;

    public SessionClearTask(AdCache adCache) {
        this.owner = adCache;
    }

    @Override
    public final void execute() {
        ArrayList arrayList = new ArrayList(this.owner.entries.values());
        this.owner.entries.clear();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((ViewTracker2)it.next()).release();
        }
    }
}

package ads.bridge;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class CacheLoadTask extends ErrorReportingTask {

    public final SessionManager2 cacheManager;

    public final DelayedPostAction callbacks;

    public final Context context;

    public CacheLoadTask(SessionManager2 cacheManager, DelayedPostAction callbacks, Context context) {
        this.cacheManager = cacheManager;
        this.callbacks = callbacks;
        this.context = context;
    }

    @Override
    public final void execute() {
        TaskRunner3.execute(new TaskRunner2(this));

        SessionManager2 cacheManager = this.cacheManager;
        Context context = this.context;
        boolean initialized;
        synchronized (cacheManager) {
            initialized = InstanceHolder.getInstance().isInitialized();
        }
        if (!initialized) {
            TaskRunner3.postDelayed(new DeferredLoadTask(cacheManager), InstanceHolder.getInstance().getInitDelay());
        }

        ArrayList networkNames = new ArrayList<>(ClassProbeRegistry.networkTypes.keySet());
        LinkedHashMap destination = new LinkedHashMap<>();
        for (String networkName : (ArrayList<String>) networkNames) {
            List entries = (List) ClassProbeRegistry.networkTypes.get(networkName);
            if (entries != null) {
                // Keep only the entries whose classes are present.
                ArrayList availableEntries = new ArrayList<>();
                for (AbstractEntry entry : (List<AbstractEntry>) entries) {
                    if (ClassProbeRegistry.isClassAvailable(entry)) {
                        availableEntries.add(entry);
                    }
                }
                destination.put(networkName, availableEntries);
            }
        }

        TaskRunner3.execute(new ConfigLoadTask(cacheManager, context, destination));
    }

}

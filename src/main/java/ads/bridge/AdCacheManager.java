package ads.bridge;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public final class AdCacheManager {
    public static AdCacheManager instance;
    public ActivityLifecycleHook callback;
    public AdCacheListener listener;
    public final HashMap pending;
    public final Handler mainHandler;
    public boolean started;

    public AdCacheManager() {
        this.pending = new HashMap();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public static synchronized AdCacheManager getInstance() {
        if (AdCacheManager.instance == null) {
            AdCacheManager.instance = new AdCacheManager();
        }
        return AdCacheManager.instance;
    }

    public static void flushPending(final AdCacheManager manager) {
        if (!manager.started && !new HashMap(manager.pending).isEmpty()) {
            manager.started = true;
            TaskDispatcher.dispatch(new FlushTask(manager));
        }
    }
}

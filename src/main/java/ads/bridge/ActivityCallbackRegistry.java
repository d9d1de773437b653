package ads.bridge;

import android.os.Handler;
import android.os.Looper;

public final class ActivityCallbackRegistry {
    public final ActivityStateListener owner;
    public final Handler handler;
    public ActivityCallbacks3 callback;
    public boolean active = false;

    public ActivityCallbackRegistry(ActivityStateListener listener) {
        this.owner = listener;
        this.handler = new Handler(Looper.getMainLooper());
        this.callback = new ActivityCallbacks3(this);
        ListenerRegistry2 instance = ListenerRegistry2.getInstance();
        ActivityCallbacks3 activityCallbacks3 = this.callback;
        synchronized (instance) {
            instance.listeners.add(activityCallbacks3);
        }
    }

    public final void unregister() {
        this.handler.removeCallbacksAndMessages(null);
        if (this.callback != null) {
            ListenerRegistry2 instance = ListenerRegistry2.getInstance();
            ActivityCallbacks3 activityCallbacks3 = this.callback;
            synchronized (instance) {
                instance.listeners.remove(activityCallbacks3);
            }
            this.callback = null;
        }
    }
}

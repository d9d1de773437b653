package ads.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class LocalBroadcastRegistry {
    public static final String TAG = StringFog.decrypt(
            "", "");
    public static LocalBroadcastRegistry instance;
    public static final Object lock = new Object();
    public final Context context;
    public boolean enabled = true;
    public final HashMap receivers = new HashMap<>();

    public final HashMap receiversByAction = new HashMap<>();

    public final ArrayList pending = new ArrayList<>();

    public static LocalBroadcastRegistry getInstance(Context context) {
        synchronized (LocalBroadcastRegistry.lock) {
            if (LocalBroadcastRegistry.instance == null) {
                LocalBroadcastRegistry.instance = new LocalBroadcastRegistry(
                        context.getApplicationContext());
            }
            return LocalBroadcastRegistry.instance;
        }
    }

    public final void unregisterAll() {
        synchronized (this.receivers) {
            Iterator iterator = new HashMap<>(this.receivers).keySet()
                .iterator();
            while (iterator.hasNext()) {
                this.unregisterReceiver((BroadcastReceiver) iterator.next());
            }
        }
    }

    public final synchronized void pause() {
        this.enabled = false;
        this.unregisterAll();
    }

    public final synchronized void resume() {
        this.enabled = true;
    }

    public final void unregisterReceiver(BroadcastReceiver broadcastReceiver) {
        synchronized (this.receivers) {
            ArrayList filters = (ArrayList) this.receivers
                .remove(broadcastReceiver);
            if (filters == null) {
                return;
            }
            for (int n = 0; n < filters.size(); ++n) {
                IntentFilter filter = (IntentFilter) filters.get(n);
                for (int n2 = 0; n2 < filter.countActions();
                     ++n2) {
                    String action = filter.getAction(n2);
                    ArrayList actionReceivers = (ArrayList)
                            this.receiversByAction.get(action);
                    if (actionReceivers != null) {
                        // A non-empty per-action list is rejected
                        if (actionReceivers.size() > 0) {
                            if (actionReceivers.get(0) == null) {
                                throw new NullPointerException();
                            }
                            throw new ClassCastException();
                        }
                        if (actionReceivers.size() <= 0) {
                            this.receiversByAction.remove(action);
                        }
                    }
                }
            }
        }
    }

    public LocalBroadcastRegistry(Context context) {
        this.context = context;
        new ReloadHandler(this, context.getMainLooper());
    }
}

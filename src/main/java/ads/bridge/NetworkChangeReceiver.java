package ads.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashSet;

public final class NetworkChangeReceiver extends BroadcastReceiver {

    public static final String LOG_TAG = StringFog.decrypt("", "");

    public final HashSet<CompletionListener> listeners = new HashSet<CompletionListener>();
    public boolean connected = false;
    public final Context appContext;

    public NetworkChangeReceiver(Context context) {
        this.appContext = context.getApplicationContext();
        AdLog.logDebug(LOG_TAG, StringFog.decrypt("",
                ""));

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringFog.decrypt("",
                ""));
        appContext.registerReceiver(this, intentFilter);
    }

    public static void setConnected(NetworkChangeReceiver receiver, boolean connected) {
        synchronized (receiver) {
            receiver.connected = connected;
        }
    }

    public synchronized boolean isConnected() {
        return this.connected;
    }

    public void notifyListeners() {
        HashSet<CompletionListener> handlerListeners;
        synchronized (this) {
            handlerListeners = new HashSet<CompletionListener>(listeners);
        }

        for (CompletionListener listener : handlerListeners) {
            listener.getClass();
        }
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        TaskRunner3.post(new IntentActionHandler(this, intent, context));
    }

    public static boolean isNetworkConnected(NetworkChangeReceiver networkChangeReceiver, Context context) {
        networkChangeReceiver.getClass();
        NetworkInfo info = context != null ? ((ConnectivityManager) context.getSystemService(
                StringFog.decrypt("", ""))).getActiveNetworkInfo() : null;
        boolean result = true;
        if (info != null && info.isConnected()) {
            String message = StringFog.decrypt("", "")
                    + info.getTypeName()
                    + StringFog.decrypt("", "");
            AdLog.logDebugForced(LOG_TAG, message);
        } else {
            result = false;
        }
        return result;
    }
}

package ads.bridge;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public final class BroadcastTask extends ErrorReportingTask {
    public final ArrayList adHolders;
    public final JSONObject data;

    public BroadcastTask(ArrayList holders, JSONObject json) {
        this.adHolders = holders;
        this.data = json;
    }

    @Override
    public final void execute() {
        for (AdHolder2 holder : (ArrayList<AdHolder2>) this.adHolders) {
            JSONObject data = this.data;
            Context context = holder.tracker.session.context;
            String action = BroadcastKeys.ACTION;
            int value = Defaults.VALUE;
            Intent intent = new Intent(action).putExtra(BroadcastKeys.EXTRA_DATA, data.toString());
            LocalBroadcaster broadcaster = LocalBroadcaster.getInstance(context);
            if (!broadcaster.enabled) {
                continue;
            }
            HashMap receivers;
            receivers = broadcaster.receivers;
            synchronized (receivers) {
                intent.getAction();
                String type = intent.resolveTypeIfNeeded(broadcaster.appContext.getContentResolver());
                intent.getData();
                String scheme = intent.getScheme();
                intent.getCategories();
                // Intent.FLAG_DEBUG_LOG_RESOLUTION
                int debug;
                if ((intent.getFlags() & 8) != 0) {
                    debug = 1;
                } else {
                    debug = 0;
                }
                if (debug != 0) {
                    Log.v(LocalBroadcaster.TAG,
                            StringFog.decrypt("", "") + type
                            + StringFog.decrypt("", "") + scheme
                            + StringFog.decrypt("", "") + intent);
                }
                ArrayList list = (ArrayList) broadcaster.actions.get(intent.getAction());
                if (list != null) {
                    if (debug != 0) {
                        Log.v(LocalBroadcaster.TAG, StringFog.decrypt("", "") + list);
                    }
                    if (list.size() > 0) {
                        if (list.get(0) != null) {
                            throw new ClassCastException();
                        }
                        if (debug != 0) {
                            StringFog.decrypt("", "");
                            throw null;
                        }
                        throw null;
                    }
                }
            }
        }
    }
}

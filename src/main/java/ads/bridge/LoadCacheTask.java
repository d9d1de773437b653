package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

import org.json.JSONObject;

public final class LoadCacheTask extends ErrorReportingTask {
    public final Callbacks.Callback callback;
    public final int cacheMode;
    public final TrackingSender owner;

    public LoadCacheTask(TrackingSender trackingSender, int i, Callbacks.Callback callback) {
        super();
        this.owner = trackingSender;
        this.cacheMode = i;
        this.callback = callback;
    }

    @Override // ads.bridge.ErrorReportingTask
    public final void execute() {
        ArrayList arrayList = new ArrayList();
        TrackingSender trackingSender = this.owner;
        CacheStore cacheStore = trackingSender.store;
        String strDecrypt = StringFog.decrypt("", "");
        StringBuilder sb = new StringBuilder();
        sb.append(trackingSender.eventName);
        sb.append(strDecrypt);
        String string = sb.toString();
        int i = this.cacheMode;
        StateStore stateStore = (StateStore) cacheStore.delegate;
        stateStore.getClass();
        HashMap mapC;
        try {
            HashMap mapC2 = ((CacheStorage) stateStore.index).readAll(i, string);
            HashMap map = new HashMap();
            for (String str : (Set<String>) mapC2.keySet()) {
                String str2 = (String) mapC2.get(str);
                if (str2 != null && !TextUtils.isEmpty(str2)) {
                    try {
                        map.put(str, ((SecureCipher) stateStore.store).decrypt(str2));
                    } catch (AdException unused) {
                    }
                }
            }
            mapC = map;
        } catch (Throwable unused2) {
            mapC = null;
        }
        for (String str3 : (Collection<String>) mapC.values()) {
            try {
                JSONObject jSONObject = new JSONObject(str3);
                JSONObject data = jSONObject.getJSONObject(StringFog.decrypt("", ""));
                String id = jSONObject.optString(StringFog.decrypt("", ""));
                arrayList.add(new CacheEntry(id, data));
            } catch (Exception e) {
                EventLog.report(TrackingSender.buildKey(trackingSender), StringFog.decrypt("", ""),
                        Messages.FogText.withValue("", "", str3),
                        null, null, true);
            }
        }
        EventDispatcher.post(new ListDispatchTask(this, arrayList));
    }

    @Override // ads.bridge.ErrorReportingTask
    public final void reportError(Throwable th) {
        super.reportError(th);
        EventDispatcher.post(new RefreshTask2(this));
    }
}

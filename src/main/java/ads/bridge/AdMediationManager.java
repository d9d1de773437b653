package ads.bridge;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import common.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONObject;

public final class AdMediationManager {

    public final Context context;
    public final AdapterBase settings;
    public final ArrayList items;
    public final AdConfig5 config;
    public AdConfig4 listener;
    public final ReportSender sdkBridge;
    public final SessionTracker sessionTracker;

    public AdMediationManager(Context ctx, AdConfig5 config, ReportSender sdkBridge, SessionTracker sessionTracker, AdapterBase settings) {
        this.config = config;
        this.sdkBridge = sdkBridge;
        this.sessionTracker = sessionTracker;
        this.settings = settings;
        this.context = ctx.getApplicationContext();
        this.items = new ArrayList();
    }

    public final void destroy() {
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            ExpressionScope item = (ExpressionScope) iterator.next();
            EventDispatcher.post(new CacheClearTask(item.executor));
            EventDispatcher.post(new SessionClearTask(item.executor));
            EventDispatcher.post(new BannerCacheClearer(item.executor));
            if (item.eventListener != null) {
                ListenerRegistry2 registry = ListenerRegistry2.getInstance();
                synchronized (registry) {
                    registry.listeners.remove(item.eventListener);
                }
                item.eventListener = null;
            }
            if (item.adHolder != null) {
                item.adHolder.unregister();
                item.adHolder = null;
            }
            item.requestContext = null;
        }
        EventDispatcher.post(new ClearTask(this));
    }

    public final synchronized boolean isEnabled() {
        return settings.isBannerType();
    }

    public final String resolveConfigValue() {
        String network = settings.getNetworkName();
        if (TextUtils.isEmpty(network) || StringFog.decrypt("", "").equals(network)
                || StringFog.decrypt("", "").equals(network)) {
            return null;
        } else {
            String appVersion = settings.getNetworkName();
            AdConfig5 cfg = config;
            if (cfg.sessionId == null) {
                JSONObject json = cfg.json.optJSONObject(AdConfig5.versionMapKey);
                LinkedHashMap map = null;
                if (json != null) {
                    map = new LinkedHashMap();
                    for (Iterator iter = json.keys(); iter.hasNext();) {
                        String key = (String) iter.next();
                        map.put(key, json.optString(key, null));
                    }
                }
                if (map != null) {
                    ArrayList keys = new ArrayList(map.keySet());
                    Collections.sort(keys, new StringComparator());
                    String sessionId = null;
                    Iterator keyIterator = keys.iterator();

                    // The last sorted key not above the app version wins
                    while (keyIterator.hasNext()) {
                        String key = (String) keyIterator.next();
                        if (LogUtil.compareVersions(appVersion, key) >= 0) {
                            sessionId = (String) map.get(key);
                        }
                    }

                    cfg.sessionId = sessionId;
                }
            }

            return cfg.sessionId;
        }
    }

    public final synchronized ArrayList getItems() {
        return items != null ? new ArrayList(items) : new ArrayList();
    }

    public final Pair buildPair(AdEntry entry) {
        if (entry != null) {
            AdEntry key = (AdEntry) config.getEntries().get(entry.key);
            return new Pair(entry, buildPair(key));
        } else {
            return null;
        }
    }

    public final synchronized void refreshAll() {
        if (settings.isBannerType()) {
            Iterator iterator = getItems().iterator();

            while (iterator.hasNext()) {
                ExpressionScope item = (ExpressionScope) iterator.next();
                AnalyticsDispatcher parsedResult = config.getParsedResult();
                Object key = item.config.value;
                parsedResult.dispatcher.notifyEvent(item, ((AdEntry) key).value);
            }
        }
    }
}

package ads.bridge;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONObject;

public final class ActivityAdConfigManager {
    public static ActivityAdConfigManager instance;
    public HashMap configsByName;
    public final HashMap overrides;
    public final Handler mainHandler;

    public ActivityAdConfigManager() {
        this.overrides = new HashMap();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public final synchronized HashMap getOverrides() {
        return new HashMap(this.overrides);
    }

    public static synchronized ActivityAdConfigManager getInstance() {
        if (ActivityAdConfigManager.instance == null) {
            ActivityAdConfigManager.instance = new ActivityAdConfigManager();
        }
        return ActivityAdConfigManager.instance;
    }

    public final synchronized boolean isOverlayActivity(final Activity activity) {
        return ActivityType.OVERLAY == this.getActivityType(activity);
    }

    public final synchronized boolean isNormalActivity(final Activity activity) {
        return ActivityType.NORMAL == this.getActivityType(activity);
    }

    public final synchronized ActivityType getActivityType(final Activity activity) {
        if (activity != null) {
            final String name = activity.getClass().getName();
            if (this.getOverrides().containsKey(name)) {
                return (ActivityType)this.getOverrides().get(name);
            }
            if (this.loadConfigs().containsKey(name)) {
                return (ActivityType)this.loadConfigs().get(name);
            }
        }
        return ActivityType.parse(InstanceHolder.getInstance().getDefaultType());
    }

    public final synchronized HashMap loadConfigs() {
        if (this.configsByName == null) {
            this.configsByName = new HashMap();
            final TrackingConfig trackingConfig = (TrackingConfig)InstanceHolder.getInstance().config;
            JSONObject optJSONObject = null;
            Label_0174: {
                if (trackingConfig != null) {
                    optJSONObject = trackingConfig.meta.optJSONObject(TrackingConfig.KEY_SEPARATOR);
                    if (optJSONObject == null) {
                        optJSONObject = trackingConfig.extras;
                        break Label_0174;
                    }
                }
                else {
                    optJSONObject = null;
                }
            }
            if (optJSONObject != null) {
                final LinkedHashMap<Object, ActivityType> configsByName = new LinkedHashMap<Object, ActivityType>();
                final Iterator<String> keys = optJSONObject.keys();
                while (keys.hasNext()) {
                    final String s = keys.next();
                    configsByName.put(s, ActivityType.parse(optJSONObject.optString(s)));
                }
                this.configsByName = (HashMap)configsByName;
            }
        }
        return this.configsByName;
    }

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }
}

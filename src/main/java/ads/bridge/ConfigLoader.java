package ads.bridge;

import android.text.TextUtils;

import app.datastore.ControllerRef;

import com.ironsource.adqualitysdk.sdk.StringFog;

import core.ConfigHolder;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigLoader implements InitStep {
    public final InitTask session;
    @Override
    public final void perform(){
        ConfigHolder holder = InstanceHolder.getInstance();
        AdAssetCache cache = this.session.core.assetCache;
        TrackingConfig config = (TrackingConfig) holder.tracking;
        config.getClass();
        String str = StringFog.decrypt("", "");
        String str1 = StringFog.decrypt("", "");
        ControllerRef ref = new ControllerRef(config);
        cache.getClass();
        String str2 = null;
        MacroValue macro = new MacroValue(str, str1);
        if (InstanceHolder.getInstance().valueStore.isAvailable()) {
            String value = InstanceHolder.getInstance().valueStore.lookup(str);
            if (!TextUtils.isEmpty(value)) {
                macro = new StringMacroValue(str, str1, value);
                str2 = cache.getCached(macro, ref);
            }
        } else {
            str2 = cache.getCached(macro, ref);
        }
        if (!TextUtils.isEmpty(str2)) {
            try {
                config.meta = new JSONObject(str2);
            }catch (JSONException e) {
                // Malformed cached data is ignored
            }
        }
    }
    public ConfigLoader(InitTask session) {
        this.session = session;
    }
}

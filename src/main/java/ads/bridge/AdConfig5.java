package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdConfig5 {
    public static final String configKey;
    public static final String modeKey;
    public static final String objectsKey;
    public static final String removedKeysKey;
    public static final String entriesKey;
    public LinkedHashMap entries;
    public String format;
    public String networkName;
    public String payload;
    public String extra;
    public JSONObject json;
    public AdConfig4 loader;
    public Scope listener;
    public Scope parsedResult;
    public String sessionId;
    public String type;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        configKey = StringFog.decrypt("", "");
        modeKey = StringFog.decrypt("", "");
        objectsKey = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        removedKeysKey = StringFog.decrypt("", "");
        entriesKey = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public AdConfig5(String source, Scope scope) {
        this.json = new JSONObject();
        try {
            JSONObject parsed = new JSONObject(source);
            this.json = parsed;
            this.listener = scope;
            this.type = parsed.optString(StringFog.decrypt("", ""));
            this.format = this.json.optString(StringFog.decrypt("", ""));
            this.networkName = this.json.optString(StringFog.decrypt("", ""));
            this.payload = this.json.optString(StringFog.decrypt("", ""));
            this.extra = this.json.optString(StringFog.decrypt("", ""));
            if (this.json.has(StringFog.decrypt("", ""))) {
                JSONObject nested = this.json.optJSONObject(StringFog.decrypt("", ""));
                Iterator<String> keys = nested.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    this.listener.setValue(nested.opt(key), key);
                }
            }
        } catch (Throwable th) {
            Logger.log(this.type, StringFog.decrypt("", ""), th, null);
        }
    }

    public final LinkedHashMap getEntries() {
        LinkedHashMap map = null;
        if (this.entries == null) {
            JSONObject entriesJson = this.json.optJSONObject(entriesKey);
            if (entriesJson != null) {
                map = new LinkedHashMap();
                Iterator<String> keys = entriesJson.keys();
                while (keys.hasNext()) {
                    String name = keys.next();
                    map.put(name, new ConfigEntry(this.type, name, entriesJson.optJSONObject(name)));
                }
            }
            this.entries = map;
        }
        return this.entries;
    }

    public final Scope getParsedResult() {
        ChainedEvaluator expression;
        if (this.parsedResult == null) {
            String type = this.type;
            JSONObject object = this.json;
            JSONObject mapJson = object.optJSONObject(objectsKey);
            LinkedHashMap expressionMap = null;
            String mergerKey = JsonMerger.key;
            if (mapJson != null) {
                expressionMap = new LinkedHashMap();
                Iterator<String> iterator = mapJson.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    try {
                        String stringValue = mapJson.optString(key);
                        if (mapJson.opt(key) instanceof String) {
                            stringValue = StringFog.decrypt("", "") + stringValue + StringFog.decrypt("", "");
                        }
                        ArrayList captured = AdRuntimeConfig.tokenize(type, stringValue, stringValue);
                        expression = new ScriptParser().parseConditional(captured);
                    } catch (Throwable th) {
                        StringBuilder builder = new StringBuilder();
                        BridgeBase.appendDecoded("", "", key, builder);
                        Logger.log(type, builder.append(StringFog.decrypt("", "")).append(mapJson.optString(key)).toString(), th, null);
                        expression = null;
                    }
                    expressionMap.put(key, expression);
                }
            }
            Scope scope = new Scope(expressionMap, this.listener, true);
            this.parsedResult = scope;
            JSONArray removed = object.optJSONArray(removedKeysKey);
            ArrayList internedKeys = null;
            if (removed != null) {
                internedKeys = new ArrayList();
                for (int i = 0; i < removed.length(); i++) {
                    String internedKey = StringPool.intern(removed.optString(i));
                    if (internedKey != null) {
                        internedKeys.add(internedKey);
                    }
                }
            }
            if (internedKeys != null) {
                Iterator<String> removedIterator = internedKeys.iterator();
                while (removedIterator.hasNext()) {
                    String removedKey = removedIterator.next();
                    scope.values.put(removedKey, null);
                }
            }
        }
        return this.parsedResult;
    }
}

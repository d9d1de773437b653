package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONObject;

public final class JsonBridge extends BridgeBase {

    public static JSONObject buildJson(ArrayList p){
        JSONObject object = (JSONObject) BridgeBase.getArg(p, 0, JSONObject.class);
        boolean flag = true;
        if (p.size() > 1) {
            flag = ((Boolean) BridgeBase.getArg(p, 1, Boolean.class)).booleanValue();
        }
        return JsonMerger.copy(object, flag);
    }

    public static JSONObject getJsonField(AdEventBridge bridge) {
        return bridge.pendingConfig;
    }
    public static void setJsonField(AdEventBridge bridge,
                                    ArrayList arrayList2) {
        JSONObject object = (JSONObject) BridgeBase.getArg(arrayList2, 0, JSONObject.class);
        bridge.getClass();
        bridge.pendingConfig = JsonMerger.copy(object, true);
    }
    public static void mergeJson(ArrayList list) {
        JsonMerger.merge((JSONObject) BridgeBase.getArg(list, 0, JSONObject.class),
                (JSONObject) BridgeBase.getArg(list, 1, JSONObject.class),
                list.size() > 2 ? ((Boolean) BridgeBase.getArg(
                        list, 2, Boolean.class)).booleanValue() : true);
    }

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt(
                "", "");
        StringFog.decrypt("", "");
        StringFog.decrypt(
                "", "");
    }

    public JsonBridge(int size) {
        super(size);
    }
}

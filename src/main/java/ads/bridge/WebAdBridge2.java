package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class WebAdBridge2 extends BridgeBase implements CommandHandler {

    public static final String TAG_KEY_NAME = StringFog.decrypt(
            "",
            "");
    public static final String KEY_SET_PLACEMENT = StringFog.decrypt(
            "",
            "");
    public static final String KEY_GET_PLACEMENT = StringFog.decrypt(
            "",
            "");
    public static final String KEY_SET_STATUS = StringFog.decrypt(
            "",
            "");
    public static final String KEY_GET_STATUS = StringFog.decrypt(
            "",
            "");
    public static final String KEY_SET_AMOUNT = StringFog.decrypt(
            "",
            "");
    public static final String KEY_GET_AMOUNT = StringFog.decrypt(
            "",
            "");
    public static final String KEY_SET_ENABLED = StringFog.decrypt(
            "",
            "");
    public static final String KEY_GET_ENABLED = StringFog.decrypt(
            "",
            "");
    public static final String KEY_SET_TOKEN = StringFog.decrypt(
            "",
            "");
    public static final String KEY_GET_TOKEN = StringFog.decrypt(
            "",
            "");
    public static final String KEY_SET_FLAG = StringFog.decrypt(
            "",
            "");
    public static final String KEY_GET_FLAG = StringFog.decrypt(
            "",
            "");
    public static final String KEY_SET_PAYLOAD = StringFog.decrypt(
            "",
            "");
    public static final String KEY_GET_PAYLOAD = StringFog.decrypt(
            "",
            "");
    public static final String KEY_DESCRIBE = StringFog.decrypt(
            "",
            "");
    public static final String KEY_BUILD_EVENT = StringFog.decrypt(
            "",
            "");

    public String placement;

    public String status = "";
    public boolean enabled;

    public double amount = -1.0;
    public boolean flag = false;

    public String token;
    public JSONObject payload;

    public WebAdBridge2() {
        super(18);
    }

    @Override
    public final Object callBridgeMethod(
            AdEventBridge bridge,
            String methodName,
            ArrayList args,
            ProviderDelegate delegate,
            Scope scope) {
        try {
            if (methodName.equals(KEY_SET_PLACEMENT)) {
                placement = (String) getArg(args, 0, String.class);
                return null;
            } else if (methodName.equals(KEY_GET_PLACEMENT)) {
                return placement;
            } else if (methodName.equals(KEY_SET_STATUS)) {
                status = (String) getArg(args, 0, String.class);
                return null;
            } else if (methodName.equals(KEY_GET_STATUS)) {
                return status;
            } else if (methodName.equals(KEY_SET_AMOUNT)) {
                amount = (Double) getArg(args, 0, Double.class);
                return null;
            } else if (methodName.equals(KEY_GET_AMOUNT)) {
                return amount;
            } else if (methodName.equals(KEY_SET_ENABLED)) {
                enabled = (Boolean) getArg(args, 0, Boolean.class);
                return null;
            } else if (methodName.equals(KEY_GET_ENABLED)) {
                return enabled;
            } else if (methodName.equals(KEY_SET_TOKEN)) {
                token = (String) getArg(args, 0, String.class);
                return null;
            } else if (methodName.equals(KEY_GET_TOKEN)) {
                return token;
            } else if (methodName.equals(KEY_SET_FLAG)) {
                flag = (Boolean) getArg(args, 0, Boolean.class);
                return null;
            } else if (methodName.equals(KEY_GET_FLAG)) {
                return flag;
            } else if (methodName.equals(KEY_SET_PAYLOAD)) {
                payload = (JSONObject) getArg(args, 0, JSONObject.class);
                return null;
            } else if (methodName.equals(KEY_GET_PAYLOAD)) {
                return payload;
            } else if (methodName.equals(KEY_DESCRIBE)) {
                return describeState();
            } else if (methodName.equals(KEY_BUILD_EVENT)) {
                return buildEventJson();
            } else {
                new MessageException(bridge, scope, TAG_KEY_NAME, methodName)
                        .report(bridge.getLogTag());
                return null;
            }
        } catch (Exception e) {
            String logTag = bridge.getLogTag();
            StringBuilder sb = new StringBuilder();
            appendMessage(
                    "",
                    "",
                    methodName,
                    sb);
            Logger.logException(logTag, finishMessage(sb, "hg==\n", "oag1lDKoKYU=\n"), e, null);
            return null;
        }
    }

    public final JSONObject buildEventJson() {
        JSONObject out = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put(ActivityEvents.KEY_PLACEMENT, placement);
            if (amount > -1.0) {
                data.put(ActivityEvents.KEY_AMOUNT, amount);
            }
            data.put(ActivityEvents.KEY_TOKEN, token);
            if (payload != null) {
                data.put(ActivityEvents.KEY_PAYLOAD, payload);
            }
        } catch (JSONException ignored) {
        }

        try {
            if (data.length() > 0) {
                if (flag) {
                    data.put(ActivityEvents.KEY_FLAG, true);
                }
                out.put(ActivityEvents.KEY_DATA, data);
            }
        } catch (JSONException ignored) {
        }

        return out;
    }

    public final String describeState() {
        return joinMessage("", "",
                enabled
                        ? StringFog.decrypt("", "")
                        : StringFog.decrypt("", ""),
                new StringBuilder()
                        .append(StringFog.decrypt("", ""))
                        .append(status));
    }
}

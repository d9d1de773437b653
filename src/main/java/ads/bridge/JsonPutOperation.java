package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonPutOperation extends EvaluatorPair {
    public final ChainedEvaluator valueFunction;

    public JsonPutOperation(ChainedEvaluator target, ChainedEvaluator key, ChainedEvaluator value) {
        super(target, key);
        this.valueFunction = value;
    }

    @Override
    public ScriptValue evaluate(Scope frame, AdEventBridge bridge) {
        ScriptValue keyVal = this.second.resolve(frame, bridge);
        ScriptValue valVal = this.valueFunction.resolve(frame, bridge);
        try {
            Object target = this.first.resolve(frame, bridge).value;
            if (target instanceof JSONObject) {
                ((JSONObject) target).put((String) keyVal.value, valVal.value);
            } else if (target instanceof JSONArray) {
                ((JSONArray) target).put(keyVal.asNumber().intValue(), valVal.value);
            } else {
                if (target instanceof Map) {
                    ((Map) target).put(keyVal.value, valVal.value);
                    return valVal;
                }
                if (target instanceof List) {
                    ((List) target).set(keyVal.asNumber().intValue(), valVal.value);
                    return valVal;
                }
                if (!target.getClass().isArray()) {
                    String msg = StringFog.decrypt("", "") + this + StringFog.decrypt("", "") + target;
                    throw new ScriptException(bridge, frame, msg, null);
                }
                ((Object[]) target)[keyVal.asNumber().intValue()] = valVal.value;
            }
            return valVal;
        } catch (JSONException e) {
            String msg = BridgeBase.finishMessage(
                new StringBuilder().append(StringFog.decrypt("", "")).append(this),
                "", "");
            throw new ScriptException(bridge, frame, msg, e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!super.equals(o)) return false;
        JsonPutOperation that = (JsonPutOperation) o;
        return this.valueFunction != null ? this.valueFunction.equals(that.valueFunction) : that.valueFunction == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() * 31;
        ChainedEvaluator eval = this.valueFunction;
        return result + (eval != null ? eval.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        text.Appender.appendDecrypted(super.toString(), "", "", builder);
        return builder.append(this.valueFunction.toString()).toString();
    }
}

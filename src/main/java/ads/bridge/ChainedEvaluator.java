package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class ChainedEvaluator {

    public static String joinArgs(Object[] items) {
        StringBuilder sb = new StringBuilder();
        boolean isFirst = true;
        for (Object item : items) {
            if (!isFirst) {
                sb.append(StringFog.decrypt("", ""));
            }
            if (item instanceof String) {
                sb.append(StringFog.decrypt("", "")).append(item).append(StringFog.decrypt("", ""));
            } else {
                sb.append(item);
            }
            isFirst = false;
        }
        return sb.toString();
    }

    public final ScriptValue resolve(Scope context, AdEventBridge err) {
        ScriptValue r = evaluate(context, err);
        return (r != null && r.value instanceof ChainedEvaluator) ? ((ChainedEvaluator) r.value).resolve(context, err) : r;
    }

    public abstract ScriptValue evaluate(Scope context, AdEventBridge err);

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        return obj != null && this.getClass() == obj.getClass();
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

}

package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class EmptyResultFactory2 extends Task2 {
    @Override
    public final ScriptValue createResult(Scope scope, AdEventBridge context) {
        ScriptValue v = new ScriptValue(null);
        v.mutable = true;
        return v;
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "");
    }
}

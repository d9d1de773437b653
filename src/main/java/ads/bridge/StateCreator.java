package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class StateCreator extends Statement {

    @Override
    public final ScriptValue create(ExpressionContext context, ExpressionScope scope) {
        ScriptValue sv = new ScriptValue(null);
        sv.frozen = true;
        return sv;
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "");
    }
}

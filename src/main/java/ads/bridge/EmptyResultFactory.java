package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class EmptyResultFactory extends ChainedEvaluator {

    public static final EmptyResultFactory INSTANCE = new EmptyResultFactory();

    @Override
    public final ScriptValue evaluate(Scope context, AdEventBridge node) {
        return new ScriptValue(null);
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "");
    }
}

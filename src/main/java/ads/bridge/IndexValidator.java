package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class IndexValidator extends BaseMatcher {
    public IndexValidator(ChainedEvaluator first, ChainedEvaluator second, int rule) {
        super(first, second, rule);
    }

    @Override
    public final String label() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final boolean accepts(int result) {
        return result >= 0;
    }
}

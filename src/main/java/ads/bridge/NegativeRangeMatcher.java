package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class NegativeRangeMatcher extends BaseMatcher {

    public NegativeRangeMatcher(ChainedEvaluator lhs, ChainedEvaluator rhs, int matchResult) {
        super(lhs, rhs, matchResult);
    }

    @Override
    public final String label() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final boolean test(int compResult) {
        return compResult < 0;
    }
}

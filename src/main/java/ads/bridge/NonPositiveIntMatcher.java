package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class NonPositiveIntMatcher extends BaseMatcher {
    public NonPositiveIntMatcher(final ChainedEvaluator chainedEvaluator, final ChainedEvaluator chainedEvaluator2, final int n) {
        super(chainedEvaluator, chainedEvaluator2, n);
    }

    @Override
    public final String getLabel() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final boolean isNonPositive(final int n) {
        return n <= 0;
    }
}

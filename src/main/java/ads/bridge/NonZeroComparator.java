package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class NonZeroComparator extends NumericComparison
{
    public NonZeroComparator(final ChainedEvaluator chainedEvaluator, final ChainedEvaluator chainedEvaluator2, final int n) {
        super(chainedEvaluator, chainedEvaluator2, n);
    }

    @Override
    public final String symbol() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final boolean isMatchResult(final int n) {
        return n != 0;
    }

    @Override
    public final boolean compareObjects(final Object o, final Object o2) {
        return o != o2;
    }

    @Override
    public final boolean compareStrings(final String s, final String s2) {
        return !s.equals(s2);
    }
}

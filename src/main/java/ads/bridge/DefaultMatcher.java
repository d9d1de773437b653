package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class DefaultMatcher extends NumericComparison {
    @Override
    public final String symbol() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final boolean isMatchResult(int result) {
        return result == 0;
    }

    @Override
    public final boolean compareObjects(Object lhs, Object rhs) {
        return lhs == rhs;
    }

    @Override
    public final boolean compareStrings(String lhs, String rhs) {
        return lhs.equals(rhs);
    }

    public DefaultMatcher(Expression left, Expression right, int operator) {
        super(left, right, operator);
    }
}

package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class WrappedMatcher extends ChainedEvaluator {
    public final ChainedEvaluator inner;

    public WrappedMatcher(ChainedEvaluator inner) {
        this.inner = inner;
    }

    @Override
    public final ScriptValue evaluate(Scope scope, AdEventBridge action) {
        return inner.resolve(scope, action);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!super.equals(o)) {
            return false;
        }

        WrappedMatcher that = (WrappedMatcher) o;

        return inner != null ? inner.equals(that.inner) : that.inner == null;
    }

    @Override
    public final int hashCode() {
        return inner != null ? inner.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return TextBuilders.finish(new StringBuilder().append(StringFog.decrypt("", "")).append(inner),
                "", "");
    }
}

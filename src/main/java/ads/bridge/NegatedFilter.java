package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class NegatedFilter extends ChainedEvaluator {
    public final ChainedEvaluator operand;

    public NegatedFilter(ChainedEvaluator chainedEvaluator) {
        this.operand = chainedEvaluator;
    }

    @Override
    public final ScriptValue evaluate(Scope scope, AdEventBridge adEventBridge) {
        return new ScriptValue(!this.operand.resolve(scope, adEventBridge).isTruthy());
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        NegatedFilter negatedFilter = (NegatedFilter) obj;
        ChainedEvaluator chainedEvaluator = this.operand;
        ChainedEvaluator chainedEvaluator2 = negatedFilter.operand;
        if (chainedEvaluator != null) {
            return chainedEvaluator.equals(chainedEvaluator2);
        }
        if (chainedEvaluator2 != null) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int hashCode = NegatedFilter.class.hashCode() * 31;
        ChainedEvaluator chainedEvaluator = this.operand;
        return hashCode + (chainedEvaluator != null ? chainedEvaluator.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "") + this.operand;
    }
}

package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AdEmpty extends ChainedEvaluator {
    public final ResourceLocator locator;
    public final ChainedEvaluator evaluator;

    public AdEmpty(ResourceLocator locator, ChainedEvaluator evaluator) {
        this.locator = locator;
        this.evaluator = evaluator;
    }

    @Override
    public final ScriptValue evaluate(Scope scope, AdEventBridge bridge) {
        ScriptValue value = evaluator.resolve(scope, bridge);
        String key = locator.path;
        scope.setValue(value.value, key);
        return value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        AdEmpty other = (AdEmpty) obj;
        ResourceLocator ownLocator = locator;
        if (ownLocator != null ? !ownLocator.equals(other.locator) : other.locator != null) {
            return false;
        }
        ChainedEvaluator ownEvaluator = evaluator;
        ChainedEvaluator otherEvaluator = other.evaluator;
        if (ownEvaluator != null) {
            return ownEvaluator.equals(otherEvaluator);
        }
        return otherEvaluator == null;
    }

    @Override
    public final int hashCode() {
        ResourceLocator ownLocator = locator;
        int result = (ownLocator != null ? ownLocator.hashCode() : 0) * 31;
        ChainedEvaluator ownEvaluator = evaluator;
        return result + (ownEvaluator != null ? ownEvaluator.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return this.locator + StringFog.decrypt("", "") + this.evaluator;
    }
}

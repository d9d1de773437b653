package ads.bridge;

public final class DecrementIndexOp extends ChainedEvaluator {

    public final ResourceLocator locator;

    public DecrementIndexOp(ResourceLocator locator) {
        this.locator = locator;
    }

    @Override
    public final ScriptValue evaluate(Scope scope, AdEventBridge adBridge) {
        ScriptValue value = this.locator.resolve(scope, adBridge);
        int newValue = value.asNumber().intValue() - 1;
        scope.setValue(newValue, this.locator.path);
        return value;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!super.equals(object)) {
            return false;
        } else {
            DecrementIndexOp subject = (DecrementIndexOp) object;
            if (this.locator != null) {
                return this.locator.equals(subject.locator);
            } else {
                return subject.locator == null;
            }
        }
    }

    @Override
    public final int hashCode() {
        return 31 * DecrementIndexOp.class.hashCode() + (this.locator != null ? this.locator.hashCode() : 0);
    }

}

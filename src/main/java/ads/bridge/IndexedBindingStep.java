package ads.bridge;

public final class IndexedBindingStep extends ChainedEvaluator {
    public final ResourceLocator inner;

    public IndexedBindingStep(ResourceLocator inner) {
        this.inner = inner;
    }

    @Override
    public ScriptValue evaluate(Scope scope, AdEventBridge bridge) {
        ScriptValue value = inner.resolve(scope, bridge);
        int current = value.asNumber().intValue();
        String path = inner.path;
        scope.setValue(current + 1, path);
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        IndexedBindingStep that = (IndexedBindingStep) obj;
        if (inner != null) {
            return inner.equals(that.inner);
        } else {
            return that.inner == null;
        }
    }

    @Override
    public int hashCode() {
        int result = IndexedBindingStep.class.hashCode();
        result = 31 * result + (inner != null ? inner.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return BridgeBase.appendDecrypted(new StringBuilder().append(inner.path), "/HE=\n", "11rqwd8TcfQ=\n");
    }
}

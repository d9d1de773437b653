package ads.bridge;

public abstract class ValueResult extends Expression {
    @Override
    public final ScriptValue evaluate(ExpressionContext factorCTX, ExpressionScope expressionScope) {
        return new ScriptValue(this.value);
    }

    public ValueResult(Object obj) {
        this.value = obj;
    }

    public final Object value;

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        Object obj2 = this.value;
        Object obj3 = ((ValueResult) obj).value;
        if (obj2 != null) {
            z = obj2.equals(obj3);
        } else if (obj3 != null) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        return obj != null ? obj.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "" + this.value;
    }
}

package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ChoiceExpression extends ByteCodeBase {

    public final Task2 primary;
    public final Task2 fallback;
    public final ChainedEvaluator left;

    public ChoiceExpression(ChainedEvaluator left, Task2 primary, Task2 fallback, byte opcode) {
        super(opcode);

        this.left = left;
        this.primary = primary;
        this.fallback = fallback;
    }

    @Override
    public final int size() {
        int size = this.primary.size();
        if (this.fallback != null) {
            size += this.fallback.size();
            if (this.primary instanceof FunctionChain) {
                --size;
            }
        }

        return size;
    }

    @Override
    public final int leadingSize(Scope scope) {
        if (!scope.pending.contains(this)) {
            return 0;
        } else {
            int size = this.primary.size();
            if (this.primary instanceof FunctionChain) {
                --size;
            }

            return size;
        }
    }

    @Override
    public final ScriptValue evaluate(Scope currentScope, AdEventBridge eventDispatcher) {
        if (this.left.resolve(currentScope, eventDispatcher).isTruthy()) {
            return this.primary.execute(currentScope, eventDispatcher);
        } else if (this.fallback != null) {
            currentScope.pending.add(this);
            return this.fallback.execute(currentScope, eventDispatcher);
        } else {
            return new ScriptValue(Boolean.FALSE);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!super.equals(o)) {
            return false;
        } else {
            ChoiceExpression that = (ChoiceExpression) o;
            if (this.left != null) {
                if (!this.left.equals(that.left)) {
                    return false;
                }
            } else if (that.left != null) {
                return false;
            }

            if (this.primary != null) {
                if (!this.primary.equals(that.primary)) {
                    return false;
                }
            } else if (that.primary != null) {
                return false;
            }

            if (this.fallback != null) {
                return this.fallback.equals(that.fallback);
            } else return that.fallback == null;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.left != null ? this.left.hashCode() : 0;
        result = 31 * result + (this.primary != null ? this.primary.hashCode() : 0);
        result = 31 * result + (this.fallback != null ? this.fallback.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringFog.decrypt("", "")).append(this.left).append(StringFog.decrypt("", "")).append(this.primary);
        if (this.fallback != null) {
            if (this.primary instanceof FunctionChain) {
                sb.append(" ");
            } else {
                sb.append("\n");

                for(int i = 0; i < this.code; ++i) {
                    sb.append("  ");
                }
            }

            sb.append(StringFog.decrypt("", "")).append(this.fallback);
        }

        return sb.toString();
    }
}

package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ChainedResolver extends Statement {
    public final Expression leftCheck;
    public final Statement combinerPath;

    public ChainedResolver(Expression leftFunction, Statement rightExpression) {
        this.leftCheck = leftFunction;
        this.combinerPath = rightExpression;
    }

    @Override
    public final int count() {
        return this.combinerPath.count();
    }

    @Override
    public final int priority(ExpressionContext expressionContext) {
        return 0;
    }

    @Override
    public final ScriptValue resolve(ExpressionContext rootContext, ExpressionScope scope) {
        while (this.leftCheck.resolve(rootContext, scope).isTruthy()) {
            ScriptValue value2 = this.combinerPath.run(rootContext, scope);
            if (value2.mutable) {
                return new ScriptValue(null);
            }
            if (value2.ignoreErrors) {
                return value2;
            }
        }
        return new ScriptValue(null);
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
        ChainedResolver chainedResolver = (ChainedResolver) obj;
        Expression expressionMacro = this.leftCheck;
        if (expressionMacro != null) {
            if (!expressionMacro.equals(chainedResolver.leftCheck)) {
                return false;
            }
        } else if (chainedResolver.leftCheck != null) {
            return false;
        }
        Statement expression2 = this.combinerPath;
        Statement expression3 = chainedResolver.combinerPath;
        if (expression2 != null) {
            return expression2.equals(expression3);
        }
        if (expression3 != null) {
            return false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        Expression expressionMacro = this.leftCheck;
        int hashCode = (expressionMacro != null ? expressionMacro.hashCode() : 0) * 31;
        Statement expression = this.combinerPath;
        return hashCode + (expression != null ? expression.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "") + this.leftCheck + StringFog.decrypt("", "") + this.combinerPath;
    }
}

package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class FallbackChainLoader extends PairExpression {

  @Override
  public final ScriptValue evaluate(Scope scope, AdEventBridge eventBridge) {
    ScriptValue leftValue = this.left.resolve(scope, eventBridge);
    if (leftValue.isTruthy()) {
      return leftValue;
    }
    return this.right.resolve(scope, eventBridge);
  }

  @Override
  public final String symbol() {
    return StringFog.decrypt("", "");
  }

  public FallbackChainLoader(ChainedEvaluator left, ChainedEvaluator right) {
    super(left, right);
  }
}

package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class DivideOperation extends NumericComparison
{
  public DivideOperation(Expression operand1, Expression operand2, int priority)
  {
    super(operand1, operand2, priority);
  }

  @Override
  public final String symbol()
  {
    return StringFog.decrypt("", "");
  }

  @Override
  public final Number computeNumeric(Number n1, Number n2)
  {
    if (n1 instanceof Double || n2 instanceof Double)
    {
      return (n1.doubleValue() / n2.doubleValue());
    }
    else if (n1 instanceof Long || n2 instanceof Long)
    {
      return (n1.longValue() / n2.longValue());
    }
    return (n1.intValue() / n2.intValue());
  }
}

package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

final public class WhileLoopAction extends Statement
{
  public final Expression init;
  public final Expression condition;
  public final Expression update;
  public final Statement body;

  public WhileLoopAction(Expression init, Expression condition, Expression update, Statement body)
  {
    this.init = init;
    this.condition = condition;
    this.update = update;
    this.body = body;
  }

  @Override
  public final int getPriority(ExpressionContext ctx)
  {
    return 0;
  }

  @Override
  public final int getCount()
  {
    return body.getCount();
  }

  @Override
  public final ScriptValue execute(ExpressionContext ctx, ExpressionScope scope)
  {
    if (init != null)
    {
      init.resolve(ctx, scope);
    }

    while (condition.resolve(ctx, scope).isTruthy())
    {
      ScriptValue ret = body.run(ctx, scope);
      if (ret.mutable)
        break;
      if (ret.ignoreErrors)
        return ret;
      if (update != null)
      {
        update.resolve(ctx, scope);
      }
    }
    return new ScriptValue(null);
  }

  @Override
  public final boolean equals(final Object o)
  {
    if (this == o) return true;
    if (!super.equals(o)) return false;

    final WhileLoopAction that = (WhileLoopAction) o;

    if (init != null ? !init.equals(that.init) : that.init != null) return false;
    if (condition != null ? !condition.equals(that.condition) : that.condition != null) return false;
    if (update != null ? !update.equals(that.update) : that.update != null) return false;
    return body != null ? body.equals(that.body) : that.body == null;
  }

  @Override
  public final int hashCode()
  {
    int result = init != null ? init.hashCode() : 0;
    result = 31 * result + (condition != null ? condition.hashCode() : 0);
    result = 31 * result + (update != null ? update.hashCode() : 0);
    result = 31 * result + (body != null ? body.hashCode() : 0);
    return result;
  }

  @Override
  public final String toString()
  {
    final StringBuilder sb = new StringBuilder();
    sb.append(StringFog.decrypt("", ""));
    if (init != null)
      sb.append(init);
    sb.append(StringFog.decrypt("", ""));
    sb.append(condition);
    sb.append(StringFog.decrypt("", ""));
    if (update != null)
      sb.append(update);
    sb.append(StringFog.decrypt("", ""));
    sb.append(body);
    return sb.toString();
  }
}

package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class Task2 {

  public abstract ScriptValue doExecute(Scope scope, AdEventBridge eventBridge);

  public int priority() {
    return 1;
  }

  public int weight(Scope scope) {
    return 1;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    return obj != null && getClass() == obj.getClass();
  }

  @Override
  public int hashCode() {
    return getClass().hashCode();
  }

  public final ScriptValue execute(Scope scope, AdEventBridge eventBridge) {
    try {
      scope.actions.add(this);
      ScriptValue result = doExecute(scope, eventBridge);
      scope.removeFrom(this);
      return result;
    } catch (ReportableException exception) {
      throw exception;
    } catch (Throwable t) {
      throw new ScriptException(
          eventBridge,
          scope,
          StringFog.decrypt(
              "",
              "") + this + "\n" + t,
          t);
    }
  }
}

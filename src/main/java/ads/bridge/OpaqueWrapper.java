package ads.bridge;

public final class OpaqueWrapper extends ValueResult {
  public OpaqueWrapper(Object obj) {
    super(obj);
  }
}

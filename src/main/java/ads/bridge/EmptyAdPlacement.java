package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class EmptyAdPlacement extends AdapterBase {
  @Override
  public final boolean isBannerType() {
    return true;
  }

  @Override
  public final String computeName() {
    return StringFog.decrypt("", "");
  }

  @Override
  public final HashMap createHandlers() {
    return new HashMap();
  }

  @Override
  public final Class loadClassByName(String className) {
    return null;
  }

  public EmptyAdPlacement(String hostPresenter) {
    super(hostPresenter);
  }
}

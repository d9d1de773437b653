package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class ConstantsBase {
  public static final String logTag =
      StringFog.decrypt("", "");
  public static final String message =
      StringFog.decrypt("", "");
}

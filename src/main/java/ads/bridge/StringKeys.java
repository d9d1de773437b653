package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class StringKeys
{
  public final static String PRIMARY = StringFog.decrypt("", "");
  public final static String SECONDARY = StringFog.decrypt("", "");
  public final static String TERTIARY = StringFog.decrypt("", "");
}

package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.qq.e.comm.managers.GDTAdSdk;

public final class GdtAdapter extends AbstractEntry {
   @Override
   public final AdapterBase createNode() {
      return new GdtSdkBridge(StringFog.decrypt("", ""));
   }

   @Override
   public final String getKey() {
      return StringFog.decrypt("", "");
   }

   @Override
   public final String getName() {
      return StringFog.decrypt("", "");
   }

   @Override
   public final Class getType() {
      return GDTAdSdk.class;
   }
}

package ads.bridge;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class TtAdapter extends AdapterBase2 {
   public TtAdapter(int slotCount) {
      super(slotCount);
   }

   @Override
   public final Class getSdkClass() {
      return TTAdSdk.class;
   }

   @Override
   public final String getSdkName() {
      return StringFog.decrypt("", "");
   }
}

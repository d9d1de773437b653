package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.vungle.ads.internal.network.VungleApiClient;

public final class VungleAdapterInfo extends SegmentationRepository {
   @Override
   public final Class getServiceClass() {
      return VungleApiClient.class;
   }

   @Override
   public final String getName() {
      return StringFog.decrypt("", "");
   }

   @Override
   public final AdapterInitializer createRequest() {
      return new AppNodeSource(StringFog.decrypt("", ""));
   }

   public VungleAdapterInfo(int id) {
      super(id);
   }
}

package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import io.presage.Presage;

public final class PresageNetworkAdapter extends AbstractEntry {
   @Override
   public final String getName() {
      return StringFog.decrypt("", "");
   }

   @Override
   public final Class getType() {
      return Presage.class;
   }

   @Override
   public final String getKey() {
      return StringFog.decrypt("", "");
   }

   @Override
   public final AdapterBase createNode() {
      return new PresageClassResolver(StringFog.decrypt("", ""));
   }
}

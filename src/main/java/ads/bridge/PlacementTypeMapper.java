package ads.bridge;

import com.inmobi.ads.AdContainer;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class PlacementTypeMapper implements MethodInvoker {
    public final AdHolder3 delegate;

    public PlacementTypeMapper(AdHolder3 delegate) {
        this.delegate = delegate;
    }

    // Maps a placement name to InMobi's placement type; unknown names give null.
    @Override
    public final Object invoke(ArrayList arrayList, ProviderDelegate delegate) {
        int index = 0;
        String placement = (String) arrayList.get(0);
        int hashCode = placement.hashCode();
        if (hashCode != -1097819034) {
            if (hashCode != 1554700484
                    || !placement.equals(StringFog.decrypt("", ""))) {
                index = -1;
            }
        } else if (placement.equals(StringFog.decrypt("", ""))) {
            index = 1;
        } else {
            index = -1;
        }
        return index != 0 ? index != 1 ? null : AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_FULLSCREEN
                : AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_INLINE;
    }
}

package ads.bridge;

import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementVideoListener;

import java.util.ArrayList;

public final class TapjoyVideoListenerSetter implements MethodInvoker {
    public final PlacementSource owner;

    public TapjoyVideoListenerSetter(PlacementSource owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(ArrayList list, ProviderDelegate frame) {
        TJPlacement placement = (TJPlacement) list.get(0);
        TJPlacementVideoListener listener = (TJPlacementVideoListener) list.get(1);
        owner.getClass();
        placement.setVideoListener(listener);
        return null;
    }
}

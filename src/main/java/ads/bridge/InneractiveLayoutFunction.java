package ads.bridge;

import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;

import java.util.ArrayList;

public final class InneractiveLayoutFunction implements MethodInvoker {
    public final SpotHolder owner;

    public InneractiveLayoutFunction(SpotHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(ArrayList list, ProviderDelegate frame) {
        InneractiveFullscreenAdActivity activity = (InneractiveFullscreenAdActivity) list.get(0);
        owner.getClass();
        return activity.getLayout();
    }
}

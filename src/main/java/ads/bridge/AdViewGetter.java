package ads.bridge;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public final class AdViewGetter implements MethodInvoker{

    public final AdViewOwner owner;
    public final int index;

    public AdViewGetter(AdViewOwner owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate delegate) {
        switch (index){
            case 0:
            {
                return ((AdView) BridgeBase.getArg(args, 0, AdView.class)).getAdUnitId();
            }
            case 1:
            default:
                return ((NativeAdView) BridgeBase.getArg(args, 0, NativeAdView.class)).getHeadlineView();

        }
    }
}

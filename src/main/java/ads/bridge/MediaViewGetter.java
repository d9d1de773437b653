package ads.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

public final class MediaViewGetter implements MethodInvoker {
    public final AdViewOwner owner;

    public MediaViewGetter(AdViewOwner adViewOwner) {this.owner = adViewOwner;}



    @Override
    public final Object invoke(ArrayList args, ProviderDelegate target) {
        Class<NativeAppInstallAdView> viewClass = NativeAppInstallAdView.class;
        owner.getClass();
        NativeAppInstallAdView view = (NativeAppInstallAdView) BridgeBase.castArg(args, 0, viewClass);
        return view.getMediaView();
    }
}

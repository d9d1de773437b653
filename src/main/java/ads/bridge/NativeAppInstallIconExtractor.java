package ads.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

public final class NativeAppInstallIconExtractor implements MethodInvoker {
    public final AdViewOwner delegate;

    public NativeAppInstallIconExtractor(AdViewOwner delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object invoke(ArrayList args, ProviderDelegate context) {
        NativeAppInstallAdView view = (NativeAppInstallAdView) LogUtil.argAt(args, 0, NativeAppInstallAdView.class);
        return view.getIconView();
    }
}

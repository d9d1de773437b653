package ads.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.unity3d.services.core.webview.WebViewApp;

import java.util.ArrayList;

public final class SdkAppSource implements MethodInvoker {

    public final AdapterInitializer initializer;
    public final int kind;

    public SdkAppSource(AdapterInitializer initializer, int kind) {
        this.kind = kind;
        this.initializer = initializer;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate ctx) {
        switch (this.kind) {
            case 0:
                ((UnityInitTask) this.initializer).getClass();
                return WebViewApp.getCurrentApp();
            default:
                ((AdViewOwner) this.initializer).getClass();
                return ((NativeAdView) LogUtil.getArg(args, 0, NativeAdView.class)).getStarRatingView();
        }
    }
}

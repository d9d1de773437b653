package ads.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public final class NativeImageViewProvider implements MethodInvoker {
    public final AdViewOwner adapter;

    public NativeImageViewProvider(AdViewOwner owner) {
        this.adapter = owner;
    }

    @Override
    public final Object invoke(ArrayList args2, ProviderDelegate ruleInstance) {
        this.adapter.getClass();
        return ((NativeAdView) LogUtil.getArg(args2, 0, NativeAdView.class)).getImageView();
    }
}

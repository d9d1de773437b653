package ads.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;

public final class NativeContentImageExtractor implements MethodInvoker {
    public final AdViewOwner delegate;

    public NativeContentImageExtractor(AdViewOwner delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object invoke(ArrayList args, ProviderDelegate context) {
        NativeContentAdView view = (NativeContentAdView) LogUtil.argAt(args, 0, NativeContentAdView.class);
        return view.getImageView();
    }
}

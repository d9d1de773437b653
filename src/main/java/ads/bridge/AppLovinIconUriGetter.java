package ads.bridge;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import java.util.ArrayList;

public final class AppLovinIconUriGetter
implements
	MethodInvoker
{
	public final AdTypeSource2 base;
	public AppLovinIconUriGetter(AdTypeSource2 base) {
		super();
		this.base = base;
	}

			@Override
			public final Object invoke(ArrayList args, ProviderDelegate method) {
	
	AppLovinNativeAdImpl impl = (AppLovinNativeAdImpl) args.get(0);
	return impl.getIconUri();
}
		}

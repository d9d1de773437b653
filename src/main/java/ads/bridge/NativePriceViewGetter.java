package ads.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

public final class NativePriceViewGetter
implements
	MethodInvoker
{
	public final AdViewOwner base;
	public NativePriceViewGetter(AdViewOwner base) {
		super();
		this.base = base;
	}

			@Override
			public final Object invoke(ArrayList args, ProviderDelegate method) {
	
	Class<NativeAppInstallAdView> t = NativeAppInstallAdView.class;
	return ((NativeAppInstallAdView) BridgeBase.getArg(args, 0, t)).getPriceView();
}
		}

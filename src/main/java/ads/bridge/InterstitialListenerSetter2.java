package ads.bridge;

import io.bidmachine.interstitial.InterstitialAd;
import io.bidmachine.interstitial.InterstitialListener;

import java.util.ArrayList;

public final class InterstitialListenerSetter2
implements
	MethodInvoker
{
	public final AdHolder base;
	public InterstitialListenerSetter2(AdHolder base) {
		super();
		this.base = base;
	}

			@Override
			public final Object invoke(ArrayList args, ProviderDelegate method) {
	
	InterstitialAd ad = (InterstitialAd) args.get(0);
	InterstitialListener listener = (InterstitialListener) args.get(1);
	ad.setListener(listener);
	return null;
}
		}

package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

public final class NativeVastGetter
implements
	MethodInvoker
{
	public final AdParamsHolder base;
	public NativeVastGetter(AdParamsHolder base) {
		super();
		this.base = base;
	}

			@Override
			public final Object invoke(ArrayList args, ProviderDelegate method) {
	
	Ad ad = (Ad) args.get(0);
	return ad.getVast();
}
		}

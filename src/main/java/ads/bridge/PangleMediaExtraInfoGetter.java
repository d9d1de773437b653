package ads.bridge;

import com.bytedance.sdk.openadsdk.api.PangleAd;

import java.util.ArrayList;

public final class PangleMediaExtraInfoGetter
implements
	MethodInvoker
{
	public final ConfigHolder base;
	public PangleMediaExtraInfoGetter(ConfigHolder base) {
		super();
		this.base = base;
	}

			@Override
			public final Object invoke(ArrayList args, ProviderDelegate method) {
	
	PangleAd ad = (PangleAd) args.get(0);
	return ad.getMediaExtraInfo();
}
		}

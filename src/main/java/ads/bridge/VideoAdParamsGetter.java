package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.VideoAdController;

public final class VideoAdParamsGetter
implements
	MethodInvoker
{
	public final AdParamsHolder base;
	public VideoAdParamsGetter(AdParamsHolder base) {
		super();
		this.base = base;
	}

			@Override
			public final Object invoke(ArrayList args, ProviderDelegate method) {
	
	VideoAdController controller = (VideoAdController) args.get(0);
	return controller.getAdParams();
}
		}

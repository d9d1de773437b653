package ads.bridge;

import com.hyprmx.android.sdk.core.HyprMXController;

import java.util.ArrayList;

public final class HyprMxPlacementGetter
implements
	MethodInvoker
{
	public final TrafficHolder base;
	public HyprMxPlacementGetter(TrafficHolder base) {
		super();
		this.base = base;
	}

			@Override
			public final Object invoke(ArrayList args, ProviderDelegate method) {
	
	HyprMXController controller = (HyprMXController) args.get(0);
	return controller.getPlacementController();
}
		}

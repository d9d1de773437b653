package ads.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

public final class DtbBidIdGetter
implements
	MethodInvoker
{
	public final ApsHolder base;
	public DtbBidIdGetter(ApsHolder base) {
		super();
		this.base = base;
	}

			@Override
			public final Object invoke(ArrayList args, ProviderDelegate method) {
	
	DTBAdResponse response = (DTBAdResponse) args.get(0);
	return response.getBidId();
}
		}

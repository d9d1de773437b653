package ads.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

public final class DtbBidIdGetter
implements
	Executable
{
	public final ApsHolder base;
	public DtbBidIdGetter(ApsHolder base) {
		super();
		this.base = base;
	}

			@Override
			public final Object invoke(ArrayList args, CallContext method) {
	
	DTBAdResponse response = (DTBAdResponse) args.get(0);
	return response.getBidId();
}
		}

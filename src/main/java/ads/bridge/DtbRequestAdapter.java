package ads.bridge;

import com.amazon.device.ads.DTBAdRequest;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class DtbRequestAdapter
	extends AbstractEntry
{


	@Override
	public final String getKey() {
		return StringFog.decrypt("", "");
	}

	@Override
		public final String getName() {
			return StringFog.decrypt("", "");
		}

		@Override
		public final Class getType() {
			return DTBAdRequest.class;
		}

	@Override
	public final AdapterBase createNode() {
		return new ApsHolder(StringFog.decrypt("", ""));
	}
	public DtbRequestAdapter() {
		super();
	}
}

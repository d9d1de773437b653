package ads.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class CampaignLinkTypeGetter
implements
	MethodInvoker
{
	public final AdTypeSource base;
	public CampaignLinkTypeGetter(AdTypeSource base) {
		super();
		this.base = base;
	}

			@Override
			public final Object invoke(ArrayList args, ProviderDelegate method) {
	
	CampaignEx ad = (CampaignEx) args.get(0);
	return ad.getLinkType();
}
		}

package ads.bridge;

import com.vungle.ads.internal.model.AdPayload;

import java.util.ArrayList;

public final class VungleTemplateSettingsGetter
implements
	MethodInvoker
{
	public final AppNodeSource base;
	public VungleTemplateSettingsGetter(AppNodeSource base) {
		super();
		this.base = base;
	}

			@Override
			public final Object invoke(ArrayList args, ProviderDelegate method) {
	
	AdPayload.AdUnit unit = (AdPayload.AdUnit) args.get(0);
	return unit.getTemplateSettings();
}
		}

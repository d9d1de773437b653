package ads.bridge;

import com.vungle.ads.internal.model.AdPayload;

import java.util.ArrayList;

public final class VungleTemplateSettingsGetter
implements
	Executable
{
	public final AppNodeSource base;
	public VungleTemplateSettingsGetter(AppNodeSource base) {
		super();
		this.base = base;
	}

			@Override
			public final Object invoke(ArrayList args, CallContext method) {
	
	AdPayload.AdUnit unit = (AdPayload.AdUnit) args.get(0);
	return unit.getTemplateSettings();
}
		}

package ads.bridge;

import com.fyber.fairbid.mediation.config.MediationConfig;

import java.util.ArrayList;

public final class MediationConfigAdapterProvider implements MethodInvoker {
    public final InterstitialHolder owner;

    public MediationConfigAdapterProvider(InterstitialHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(ArrayList<Object> args, ProviderDelegate delegate) {
        MediationConfig ad = (MediationConfig) args.get(0);
        owner.getClass();
        return ad.getAdapterConfigurations();
    }
}

package ads.bridge;

import com.fyber.FairBid;

import java.util.ArrayList;

public final class FairBidStartedConverter implements MethodInvoker {
    public final InterstitialHolder converter;

    public FairBidStartedConverter(final InterstitialHolder converter) {
        this.converter = converter;
    }

    @Override
    public final Object invoke(final ArrayList list, final ProviderDelegate providerDelegate) {
        this.converter.getClass();
        return FairBid.assertStarted();
    }
}

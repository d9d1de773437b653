package ads.bridge;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;

import java.util.ArrayList;

public final class InterstitialListenerCommand implements MethodInvoker {
    public final AdResponseHolder owner;

    public InterstitialListenerCommand(AdResponseHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate delegate) {
        InterstitialVideoAdPresenter presenter = (InterstitialVideoAdPresenter)args.get(0);
        InterstitialAdPresenter.Listener listener = (InterstitialAdPresenter.Listener)args.get(1);
        this.owner.getClass();
        presenter.setListener(listener);
        return null;
    }
}

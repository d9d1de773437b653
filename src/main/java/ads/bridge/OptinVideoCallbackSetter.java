package ads.bridge;

import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.ArrayList;

public final class OptinVideoCallbackSetter implements MethodInvoker {

    public final PresageClassResolver owner;

    public OptinVideoCallbackSetter(PresageClassResolver presageClassResolver) {
        this.owner = presageClassResolver;
    }

    @Override
    public final Object invoke(ArrayList arrayList, ProviderDelegate callContext) {
        PresageOptinVideo presageOptinVideo = (PresageOptinVideo) arrayList.get(0);
        PresageOptinVideoCallback presageOptinVideoCallback = (PresageOptinVideoCallback) arrayList.get(1);
        owner.getClass();
        presageOptinVideo.setOptinVideoCallback(presageOptinVideoCallback);
        return null;
    }
}

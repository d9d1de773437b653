package ads.bridge;

import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

import java.util.ArrayList;

public final class ImpressionListenerRemover implements MethodInvoker {

    public final ImpressionHandler owner;

    public ImpressionListenerRemover(ImpressionHandler impressionHandler) {
        this.owner = impressionHandler;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate delegate) {
        LevelPlayImpressionDataListener levelPlayImpressionDataListener = (LevelPlayImpressionDataListener) args.get(0);
        this.owner.getClass();
        LevelPlay.removeImpressionDataListener(levelPlayImpressionDataListener);
        return null;
    }
}

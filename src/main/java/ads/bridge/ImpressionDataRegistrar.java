package ads.bridge;

import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

import java.util.ArrayList;

public final class ImpressionDataRegistrar implements MethodInvoker {
  public final ImpressionHandler handler;

  public ImpressionDataRegistrar(ImpressionHandler handler) {
    this.handler = handler;
  }

  @Override
  public final Object invoke(ArrayList args, ProviderDelegate delegate) {
    LevelPlayImpressionDataListener listener =
        (LevelPlayImpressionDataListener) args.get(0);
    this.handler.getClass();
    LevelPlay.addImpressionDataListener(listener);
    return null;
  }
}

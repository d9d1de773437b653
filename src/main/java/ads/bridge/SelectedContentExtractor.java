package ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveUnitController;

import java.util.ArrayList;

public final class SelectedContentExtractor implements MethodInvoker {
  public final SpotHolder holder;

  public SelectedContentExtractor(SpotHolder holder) {
    this.holder = holder;
  }

  @Override
  public final Object invoke(ArrayList args, ProviderDelegate delegate) {
    InneractiveUnitController controller = (InneractiveUnitController) args.get(0);
    this.holder.getClass();
    return controller.getSelectedContentController();
  }
}

package ads.bridge;

import java.util.ArrayList;

public interface MethodInvoker {
  Object invoke(ArrayList args, ProviderDelegate delegate);
}

package ads.bridge;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

import java.util.ArrayList;

public final class IronSourceImpressionListenerSetter implements MethodInvoker {
    public final ImpressionHandler source;

    public IronSourceImpressionListenerSetter(ImpressionHandler source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate context) {
        ImpressionDataListener listener = (ImpressionDataListener) args.get(0);
        this.source.getClass();
        IronSource.addImpressionDataListener(listener);
        return null;
    }
}

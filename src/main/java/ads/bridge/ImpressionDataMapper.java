package ads.bridge;

import com.ironsource.mediationsdk.impressionData.ImpressionData;

import java.util.ArrayList;

public final class ImpressionDataMapper implements MethodInvoker {
    public final ImpressionHandler owner;

    public ImpressionDataMapper(ImpressionHandler owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate delegate) {
        ImpressionData impressionData = (ImpressionData) args.get(0);
        return impressionData.getAllData();
    }
}

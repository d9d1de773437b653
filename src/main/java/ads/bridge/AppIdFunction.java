package ads.bridge;

import com.bytedance.sdk.openadsdk.TTAdConfig;

import java.util.ArrayList;

public final class AppIdFunction implements MethodInvoker {
    public final ConfigHolder owner;

    public AppIdFunction(final ConfigHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(final ArrayList list, final ProviderDelegate provider_Delegate) {
        TTAdConfig ttAdConfig = (TTAdConfig)list.get(0);
        owner.getClass();
        return ttAdConfig.getAppId();
    }
}

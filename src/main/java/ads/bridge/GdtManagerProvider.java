package ads.bridge;

import com.qq.e.comm.managers.GDTAdSdk;

import java.util.ArrayList;

public final class GdtManagerProvider implements MethodInvoker {

    public final GdtSdkBridge owner;

    public GdtManagerProvider(GdtSdkBridge gdtSdkBridge) {
        this.owner = gdtSdkBridge;
    }

    @Override
    public final Object invoke(ArrayList arrayList, ProviderDelegate callContext) {
        owner.getClass();
        return GDTAdSdk.getGDTAdManger();
    }
}

package ads.bridge;

import com.qq.e.ads.LiteAbstractAD;

import java.util.ArrayList;

public final class ExtraInfoFunction implements MethodInvoker {
    public final GdtSdkBridge bridge;

    public ExtraInfoFunction(GdtSdkBridge outerObj) {
        this.bridge = outerObj;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate argsi) {
        this.bridge.getClass();
        return ((LiteAbstractAD) args.get(0)).getExtraInfo();
    }
}

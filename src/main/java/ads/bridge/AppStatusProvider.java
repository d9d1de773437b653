package ads.bridge;

import com.qq.e.comm.managers.status.APPStatus;

import java.util.ArrayList;

public final class AppStatusProvider implements MethodInvoker {

    public final GdtSdkBridge source;

    public AppStatusProvider(GdtSdkBridge source) {
        this.source = source;
    }

    @Override
    public Object invoke(ArrayList args, ProviderDelegate caller) {
        APPStatus status = (APPStatus) args.get(0);
        source.getClass();
        return status.getAPPID();
    }

}

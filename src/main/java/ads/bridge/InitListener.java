package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

public final class InitListener implements ISAdQualityInitListener {
    public final InitTask owner;

    public InitListener(InitTask owner) {
        this.owner = owner;
    }

    @Override
    public final void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
        AdQualityCore.notifyInitFailed(this.owner.core.initListeners, error, message);
    }

    @Override
    public final void adQualitySdkInitSuccess() {
        AdQualityCore core = this.owner.core;
        TaskRunner3.runOnMain(new InitListenerNotifier(core));
    }
}

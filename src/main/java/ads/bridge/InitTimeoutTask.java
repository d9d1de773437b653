package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class InitTimeoutTask
extends
	Task2
{

	public final AdConfig2 base;
	public InitTimeoutTask(AdConfig2 base) {
		super();
		this.base = base;
	}
// Reports an init error: no network, or the config did not finish loading in time.
@Override
public final void execute() {
	AdConfig2 config = this.base;
	RequestHandler nh;
	synchronized (config) {
		nh = config.requestHandler;
	}
	if (!nh.network.isConnected()) {
		LogConfig core = ((InitTask) this.base.listener.target).core;
		ISAdQualityInitError code = ISAdQualityInitError.NO_NETWORK_CONNECTION;
		String message = StringFog.decrypt("", "");
		LogConfig.report(core.initListener, code, message);
	} else if (!this.base.isLoading()) {
		LogConfig core = ((InitTask) this.base.listener.target).core;
		ISAdQualityInitError code = ISAdQualityInitError.CONFIG_LOAD_TIMEOUT;
		String message = StringFog.decrypt("", "");
		LogConfig.report(core.initListener, code, message);
	}
}
}

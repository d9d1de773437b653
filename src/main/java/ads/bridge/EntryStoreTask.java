package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class EntryStoreTask extends ErrorReportingTask {
    public final AdStateRegistry store;
    public final String placementId;
    public final AdMediationManager info;
    public final boolean isCached;

    public EntryStoreTask(AdStateRegistry store, String placementId, AdMediationManager info, boolean isCached) {
        this.store = store;
        this.placementId = placementId;
        this.info = info;
        this.isCached = isCached;
    }

    @Override // ads.bridge.ErrorReportingTask
    public final void execute() {
        AdStateLogger state = this.store.getAd(this.placementId);
        if (state != null) {
            state.originalName = this.info.config.type;
            state.name = this.info.config.format;
            state.header = this.info.config.networkName;
            state.placement = this.info.settings.getNetworkName();
            if (StringFog.decrypt("", "").equals(state.placement) || StringFog.decrypt("", "").equals(state.placement)) {
                state.placement = AdStateLogger.placeholder;
            }
            state.errorCode = this.info.config.payload;
            state.errorMessage = this.info.config.extra;
            state.networkName = this.info.resolveConfigValue();
            state.flag = this.isCached;
        }
    }
}

package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class InitTask2 extends ErrorReportingTask {
    public final AdLoadTask2 parent;

    public InitTask2(AdLoadTask2 parent) {
        this.parent = parent;
    }

    @Override // ads.bridge.ErrorReportingTask
    public final void execute() {
        if (!SessionManager2.getErrorMessages(this.parent.manager).containsKey(this.parent.mediationManager.config.type)) {
            AdStateRegistry store = this.parent.manager.session;
            if (store == null) {
                return;
            }
            TaskRunner3.execute(new SessionUpdateTask(store, this.parent.mediationManager.config.type, AdFormat.PENDING));
            JSONObject response = SessionManager2.buildRequestJson(this.parent.manager, this.parent.mediationManager);
            try {
                response.put(StringFog.decrypt("", ""), false);
            } catch (JSONException e) {
            }
            SessionManager2.getResponseCache(this.parent.manager).put(this.parent.mediationManager.config.type, response);
            AdStateLogger entry = store.getAd(this.parent.mediationManager.config.type);
            String error = null;
            if (entry != null) {
                error = entry.formatErrorMessage(entry.errorType);
            }
            SessionManager2.getErrorMessages(this.parent.manager).put(this.parent.mediationManager.config.type, error);
            boolean isBannerAd = false;
            synchronized (this.parent.mediationManager) {
                isBannerAd = this.parent.mediationManager.settings.isBannerType();
            }
            if (isBannerAd) {
                InitListener listener = this.parent.manager.getListener();
                ISAdQualityInitError iSAdQualityInitError = ISAdQualityInitError.AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK;
                StringBuilder sb = new StringBuilder();
                builders.BuilderFormatter.appendTo(this.parent.mediationManager.config.format, "", "", sb);
                listener.adQualitySdkInitFailed(iSAdQualityInitError, BridgeBase.buildMessage(sb.append(this.parent.mediationManager.settings.getNetworkName()).append(StringFog.decrypt("", "")).append(this.parent.mediationManager.resolveConfigValue()), "", ""));
            }
            BridgeBase.logEvent(StringFog.decrypt("", ""), error, null, true, true, false);
        }
    }
}

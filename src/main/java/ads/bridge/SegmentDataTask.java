package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;
import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class SegmentDataTask extends ErrorReportingTask {
    public final LogConfig sdkManager;
    public final ISAdQualitySegment segment;

    public SegmentDataTask(LogConfig c_SDKManager, ISAdQualitySegment iSAdQualitySegment) {
        this.sdkManager = c_SDKManager;
        this.segment = iSAdQualitySegment;
    }

    @Override
    public final void execute() {
        LogConfig c_SDKManager = this.sdkManager;
        boolean z;
        synchronized (c_SDKManager) {
            z = c_SDKManager.ready;
        }
        if (z) {
            ConsentFormFactory consentFormFactory = this.sdkManager.consentForm;
            if (consentFormFactory != null) {
                ISAdQualitySegment iSAdQualitySegment = this.segment;
                AdSessionManager c_MAMediationManager = (AdSessionManager) consentFormFactory.source;
                String decrypt = StringFog.decrypt("", "");
                JSONObject jSONObject = new JSONObject(iSAdQualitySegment.getCustomData());
                try {
                    if (!TextUtils.isEmpty(iSAdQualitySegment.getName())) {
                        jSONObject.put(StringFog.decrypt("", ""), iSAdQualitySegment.getName());
                    }
                    if (iSAdQualitySegment.getAge() != -1) {
                        jSONObject.put(StringFog.decrypt("", ""), iSAdQualitySegment.getAge());
                    }
                    if (!TextUtils.isEmpty(iSAdQualitySegment.getGender())) {
                        jSONObject.put(StringFog.decrypt("", ""), iSAdQualitySegment.getGender());
                    }
                    if (iSAdQualitySegment.getLevel() != -1) {
                        jSONObject.put(StringFog.decrypt("", ""), iSAdQualitySegment.getLevel());
                    }
                    if (iSAdQualitySegment.getIsPaying() != null) {
                        jSONObject.put(StringFog.decrypt("", ""), iSAdQualitySegment.getIsPaying().get());
                    }
                    if (iSAdQualitySegment.getInAppPurchasesTotal() != -1.0d) {
                        jSONObject.put(StringFog.decrypt("", ""), iSAdQualitySegment.getInAppPurchasesTotal());
                    }
                    if (iSAdQualitySegment.getUserCreationDate() != 0) {
                        jSONObject.put(StringFog.decrypt("", ""), iSAdQualitySegment.getUserCreationDate());
                    }
                } catch (JSONException unused) {
                }
                c_MAMediationManager.trackEvent(decrypt, jSONObject, null, null);
                return;
            }
            return;
        }
        Logger.logErrorForced(StringFog.decrypt("", ""),
                StringFog.decrypt(
                        "",
                        ""));
    }
}

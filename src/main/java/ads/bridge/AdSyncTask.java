package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public final class AdSyncTask implements Callback2 {

    public final ConfigLoadTask adTracker;

    public AdSyncTask(final ConfigLoadTask adTracker) {
        this.adTracker = adTracker;
    }

    @Override
    public final void onComplete() {
        SdkInitializer.sdkSettings = InstanceHolder.getInstance().getSdkSettings();
        AdRuntimeConfig.runtimeSettings = InstanceHolder.getInstance().getRuntimeSettings();
        this.adTracker.owner.handlers = InstanceHolder.getInstance().getHandlers();
        AdLog.logDebugForced(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        final SessionManager2 owner = this.adTracker.owner;
        final ArrayList<AdMediationManager> list = new ArrayList<AdMediationManager>();
        ArrayList<AdMediationManager> list2;
        if (owner.units != null) {
            list2 = new ArrayList<AdMediationManager>(owner.units);
        }
        else {
            list2 = new ArrayList<AdMediationManager>();
        }
        for (final AdMediationManager adMediationManager : list2) {
            if (owner.hasValidAd(adMediationManager.config.id)) {
                list.add(adMediationManager);
            }
        }
        for (final AdMediationManager adMediationManager2 : list) {
            AdLog.logInfo(SessionManager2.TAG, SessionManager2.TAG, BridgeBase.appendDecrypted(new StringBuilder().append(StringFog.decrypt("", "")).append(adMediationManager2.config.name), "", ""), true);
            final String id = adMediationManager2.config.id;
            HashMap responseCache;
            synchronized (owner) {
                responseCache = owner.responseCache;
            }
            owner.markCompleted(id, (JSONObject) responseCache.get(id));
            TaskRunner3.execute(new ScheduledTask2(adMediationManager2));
            owner.getSyncUnits().remove(adMediationManager2);
        }
    }
}

package ads.bridge;

import android.content.Context;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class CacheLoadTask2 extends ErrorReportingTask {
    public final SessionManager2 session;
    public final String placementId;
    public final Context context;
    public final String adType;
    public final List networks;
    public final LinkedHashMap settings;
    public final CheckStateTask listener;

    public CacheLoadTask2(SessionManager2 sessionManager, String placementId, Context context, String adType, List list, LinkedHashMap linkedHashMap, CheckStateTask adListener) {
        this.session = sessionManager;
        this.placementId = placementId;
        this.context = context;
        this.adType = adType;
        this.networks = list;
        this.settings = linkedHashMap;
        this.listener = adListener;
    }

    @Override
    public final void execute() {
        InstanceHolder holder = InstanceHolder.getInstance();
        String appKey = this.session.appKey;
        Map campaignMap = holder.getCampaignMap();
        PlacementRule rule = (PlacementRule) campaignMap.get(this.placementId);
        if (rule != null && rule.matches(appKey)) {
            JSONObject jsonObject = new JSONObject();
            this.session.markCompleted(this.placementId, jsonObject);
            HashMap responseCache;
            synchronized (this.session) {
                responseCache = this.session.responseCache;
            }
            responseCache.put(this.placementId, jsonObject);
            TaskRunner3.schedule(new CacheHitTask(this), InstanceHolder.getInstance().getMaxCount());
            return;
        }
        SdkInitTask initListener = new SdkInitTask(this);
        TaskRunner3.submit(new NetworkLoadTask(this.session, this.placementId, this.context, this.adType, this.networks, initListener));
    }
}

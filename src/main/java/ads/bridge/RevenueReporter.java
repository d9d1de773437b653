package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;
import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class RevenueReporter {

    public static final String REVENUE_KEY = StringFog.decrypt("", "");

    public boolean enabled;
    public final SessionManager2 tracker;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public RevenueReporter(SessionManager2 tracker) {
        this.tracker = tracker;
        ActivityDestroyHandler handler = new ActivityDestroyHandler(this);
        ListenerRegistry2 registry = ListenerRegistry2.getInstance();
        synchronized (registry) {
            registry.listeners.add(handler);
        }
    }

    public static String networkName(ISAdQualityMediationNetwork network) {
        if (network == ISAdQualityMediationNetwork.ADMOB) {
            return StringFog.decrypt("", "");
        } else if (network == ISAdQualityMediationNetwork.DT_FAIR_BID) {
            return StringFog.decrypt("", "");
        } else if (network == ISAdQualityMediationNetwork.HELIUM) {
            return StringFog.decrypt("", "");
        } else if (network == ISAdQualityMediationNetwork.LEVEL_PLAY) {
            return StringFog.decrypt("", "");
        } else if (network == ISAdQualityMediationNetwork.MAX) {
            return StringFog.decrypt("", "");
        } else if (network == ISAdQualityMediationNetwork.UNITY) {
            return StringFog.decrypt("", "");
        } else if (network == ISAdQualityMediationNetwork.SELF_MEDIATED) {
            return StringFog.decrypt("", "");
        } else {
            return network == ISAdQualityMediationNetwork.OTHER ? StringFog.decrypt("", "") : "";
        }
    }

    public static JSONObject buildRevenueJson(RevenueReporter reporter, ISAdQualityCustomMediationRevenue revenue) {
        WebAdBridge2 client = new WebAdBridge2();
        client.flag = true;
        client.amount = revenue.getRevenue();
        client.placement = networkName(revenue.getMediationNetwork());
        client.token = revenue.getPlacement();
        client.payload = revenue.getCustomData();
        return client.buildEventJson();
    }
}

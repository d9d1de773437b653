package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class BridgeCommandHandler extends BridgeBase implements CommandHandler {
    public static final String logTag = StringFog.decrypt("", "");
    public static final String setUserIdKey = StringFog.decrypt("", "");
    public static final String getUserIdKey = StringFog.decrypt("", "");
    public static final String setDeviceIdKey = StringFog.decrypt("", "");
    public static final String getDeviceIdKey = StringFog.decrypt("", "");
    public static final String setSessionTokenKey = StringFog.decrypt("", "");
    public static final String getSessionTokenKey = StringFog.decrypt("", "");
    public static final String setAdUnitIdKey = StringFog.decrypt("", "");
    public static final String getAdUnitIdKey = StringFog.decrypt("", "");
    public static final String setPlacementIdKey = StringFog.decrypt("", "");
    public static final String getPlacementIdKey = StringFog.decrypt("", "");
    public static final String setCreativeIdKey = StringFog.decrypt("", "");
    public static final String getCreativeIdKey = StringFog.decrypt("", "");
    public static final String setCampaignIdKey = StringFog.decrypt("", "");
    public static final String getCampaignIdKey = StringFog.decrypt("", "");
    public static final String setBundleIdKey = StringFog.decrypt("", "");
    public static final String getBundleIdKey = StringFog.decrypt("", "");
    public static final String setRequestIdKey = StringFog.decrypt("", "");
    public static final String getRequestIdKey = StringFog.decrypt("", "");
    public static final String setImpressionIdKey = StringFog.decrypt("", "");
    public static final String getImpressionIdKey = StringFog.decrypt("", "");
    public static final String setClickUrlKey = StringFog.decrypt("", "");
    public static final String getClickUrlKey = StringFog.decrypt("", "");
    public static final String setTrackingUrlKey = StringFog.decrypt("", "");
    public static final String getTrackingUrlKey = StringFog.decrypt("", "");
    public static final String buildPayloadKey = StringFog.decrypt("", "");
    public String userId;
    public String deviceId;
    public String sessionToken;
    public String adUnitId;
    public String placementId;
    public String creativeId;
    public String campaignId;
    public String bundleId;
    public String requestId;
    public String impressionId;
    public String clickUrl;
    public String trackingUrl;

    public BridgeCommandHandler() {
        super(0x12);
    }

    @Override
    public final Object handleCommand(
            AdEventBridge bridge,
            String name,
            ArrayList args,
            ProviderDelegate delegate,
            Scope scope) {
        try {
            int index;
            switch (name.hashCode()) {
                case -2118395364:
                    if (name.equals(getDeviceIdKey)) {
                        index = 7;
                        break;
                    }
                    index = -1;
                    break;
                case -2061646392:
                    if (name.equals(setCampaignIdKey)) {
                        index = 12;
                        break;
                    }
                    index = -1;
                    break;
                case -1670022962:
                    if (name.equals(setClickUrlKey)) {
                        index = 20;
                        break;
                    }
                    index = -1;
                    break;
                case -1616003519:
                    if (name.equals(getSessionTokenKey)) {
                        index = 3;
                        break;
                    }
                    index = -1;
                    break;
                case -1585083924:
                    if (name.equals(setAdUnitIdKey)) {
                        index = 4;
                        break;
                    }
                    index = -1;
                    break;
                case -1581443134:
                    if (name.equals(getClickUrlKey)) {
                        index = 21;
                        break;
                    }
                    index = -1;
                    break;
                case -1448564938:
                    if (name.equals(getImpressionIdKey)) {
                        index = 19;
                        break;
                    }
                    index = -1;
                    break;
                case -1295434132:
                    if (name.equals(setTrackingUrlKey)) {
                        index = 22;
                        break;
                    }
                    index = -1;
                    break;
                case -1207642840:
                    if (name.equals(setDeviceIdKey)) {
                        index = 6;
                        break;
                    }
                    index = -1;
                    break;
                case -1027873480:
                    if (name.equals(setCreativeIdKey)) {
                        index = 10;
                        break;
                    }
                    index = -1;
                    break;
                case -869156349:
                    if (name.equals(buildPayloadKey)) {
                        index = 24;
                        break;
                    }
                    index = -1;
                    break;
                case -841872307:
                    if (name.equals(setSessionTokenKey)) {
                        index = 2;
                        break;
                    }
                    index = -1;
                    break;
                case -587837303:
                    if (name.equals(setRequestIdKey)) {
                        index = 16;
                        break;
                    }
                    index = -1;
                    break;
                case -75693804:
                    if (name.equals(getUserIdKey)) {
                        index = 1;
                        break;
                    }
                    index = -1;
                    break;
                case 476302072:
                    if (name.equals(getTrackingUrlKey)) {
                        index = 23;
                        break;
                    }
                    index = -1;
                    break;
                case 684328276:
                    if (name.equals(getCampaignIdKey)) {
                        index = 13;
                        break;
                    }
                    index = -1;
                    break;
                case 1014959530:
                    if (name.equals(setImpressionIdKey)) {
                        index = 18;
                        break;
                    }
                    index = -1;
                    break;
                case 1076166944:
                    if (name.equals(getPlacementIdKey)) {
                        index = 9;
                        break;
                    }
                    index = -1;
                    break;
                case 1243605525:
                    if (name.equals(getRequestIdKey)) {
                        index = 17;
                        break;
                    }
                    index = -1;
                    break;
                case 1330288580:
                    if (name.equals(getCreativeIdKey)) {
                        index = 11;
                        break;
                    }
                    index = -1;
                    break;
                case 1390601082:
                    if (name.equals(setBundleIdKey)) {
                        index = 14;
                        break;
                    }
                    index = -1;
                    break;
                case 1799130848:
                    if (name.equals(getAdUnitIdKey)) {
                        index = 5;
                        break;
                    }
                    index = -1;
                    break;
                case 1850298156:
                    if (name.equals(setPlacementIdKey)) {
                        index = 8;
                        break;
                    }
                    index = -1;
                    break;
                case 1951713542:
                    if (name.equals(getBundleIdKey)) {
                        index = 15;
                        break;
                    }
                    index = -1;
                    break;
                case 1984415776:
                    if (name.equals(setUserIdKey)) {
                        index = 0;
                        break;
                    }
                    index = -1;
                    break;
                default:
                    index = -1;
                    break;
            }
            switch (index) {
                case 0:
                    userId = (String) getArg(args, 0, String.class);
                    break;
                case 1:
                    return userId;
                case 2:
                    sessionToken = (String) getArg(args, 0, String.class);
                    break;
                case 3:
                    return sessionToken;
                case 4:
                    adUnitId = (String) getArg(args, 0, String.class);
                    break;
                case 5:
                    return adUnitId;
                case 6:
                    deviceId = (String) getArg(args, 0, String.class);
                    break;
                case 7:
                    return deviceId;
                case 8:
                    placementId = (String) getArg(args, 0, String.class);
                    break;
                case 9:
                    return placementId;
                case 10:
                    creativeId = (String) getArg(args, 0, String.class);
                    break;
                case 11:
                    return creativeId;
                case 12:
                    campaignId = (String) getArg(args, 0, String.class);
                    break;
                case 13:
                    return campaignId;
                case 14:
                    bundleId = (String) getArg(args, 0, String.class);
                    break;
                case 15:
                    return bundleId;
                case 16:
                    requestId = (String) getArg(args, 0, String.class);
                    break;
                case 17:
                    return requestId;
                case 18:
                    impressionId = (String) getArg(args, 0, String.class);
                    break;
                case 19:
                    return impressionId;
                case 20:
                    clickUrl = (String) getArg(args, 0, String.class);
                    break;
                case 21:
                    return clickUrl;
                case 22:
                    trackingUrl = (String) getArg(args, 0, String.class);
                    break;
                case 23:
                    return trackingUrl;
                case 24:
                    return buildPayload();
                default:
                    new MessageException(bridge, scope, logTag, name).report(bridge.getLogTag());
                    break;
            }
        } catch (Exception e) {
            String tag = bridge.getLogTag();
            StringBuilder sb = new StringBuilder();
            BridgeBase.appendDecrypted("", "", name,
                    sb);
            Logger.logException(tag,
                    BridgeBase.buildWithDecrypted(sb, "", ""), e, null);
        }
        return null;
    }

    public final JSONObject buildPayload() {
        final JSONObject json = new JSONObject();
        try {
            json.putOpt(PayloadKeys.userIdKey, userId);
            json.putOpt(PayloadKeys.deviceIdKey, deviceId);
            json.putOpt(PayloadKeys.sessionTokenKey, sessionToken);
            json.putOpt(PayloadKeys.placementIdKey, placementId);
            json.putOpt(PayloadKeys.creativeIdKey, creativeId);
            json.putOpt(PayloadKeys.campaignIdKey, campaignId);
            json.putOpt(PayloadKeys.bundleIdKey, bundleId);
            json.putOpt(PayloadKeys.requestIdKey, requestId);
            json.putOpt(PayloadKeys.impressionIdKey, impressionId);
        } catch (JSONException ignored) {
        }
        return json;
    }
}

package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SessionDataBridge extends BridgeBase implements CommandHandler {
    public static final String LOG_TAG;
    public static final String KEY_METHOD_GET_PAGE_URL;
    public static final String KEY_METHOD_SET_PAGE_URL;
    public static final String KEY_METHOD_GET_CONSENT;
    public static final String KEY_METHOD_SET_CONSENT;
    public static final String KEY_METHOD_GET_REFERRER;
    public static final String KEY_METHOD_SET_REFERRER;
    public static final String KEY_METHOD_GET_AD_UNIT;
    public static final String KEY_METHOD_SET_AD_UNIT;
    public static final String KEY_METHOD_GET_TAGS;
    public static final String KEY_METHOD_ADD_TAG;
    public static final String KEY_METHOD_ADD_TAGS;
    public static final String KEY_METHOD_GET_EXTRA_PAGE_URL;
    public static final String KEY_METHOD_SET_EXTRA_PAGE_URL;
    public static final String KEY_METHOD_GET_EXTRA_REFERRER;
    public static final String KEY_METHOD_SET_EXTRA_REFERRER;
    public static final String KEY_METHOD_GET_EXTRA_AD_UNIT;
    public static final String KEY_METHOD_SET_EXTRA_AD_UNIT;
    public static final String KEY_METHOD_GET_EXTRA_TAGS;
    public static final String KEY_METHOD_SET_EXTRA_TAGS;
    public static final String KEY_METHOD_GET_EXTRAS;
    public static final String KEY_METHOD_CHECK_EMPTY;
    public static final String KEY_METHOD_BUILD_PAYLOAD;

    public String pageUrl;

    public String referrer;

    public String adUnitId;

    public ConsentLevel consentState;

    public final ArrayList tags = new ArrayList<>();

    public final JSONObject extras = new JSONObject();

    public SessionDataBridge() {
        super(18);
    }

    @Override
    public final Object dispatch(AdEventBridge adEventBridge, String methodName, ArrayList args, ProviderDelegate provider, Scope scope) {
        try {
            if (methodName.equals(KEY_METHOD_GET_PAGE_URL)) {
                return pageUrl;
            } else if (methodName.equals(KEY_METHOD_SET_PAGE_URL)) {
                pageUrl = getArg(args, 0, String.class);
                return null;
            } else if (methodName.equals(KEY_METHOD_GET_CONSENT)) {
                ConsentLevel current = consentState;
                return (current != null ? current.consent : null);
            } else if (methodName.equals(KEY_METHOD_SET_CONSENT)) {
                ConsentLevel level;
                switch (getArg(args, 0, Integer.class)) {
                    case -1:
                        level = ConsentLevel.UNSET;
                        break;
                    case 0:
                        level = ConsentLevel.LEVEL_0;
                        break;
                    case 1:
                        level = ConsentLevel.LEVEL_1;
                        break;
                    case 2:
                        level = ConsentLevel.LEVEL_2;
                        break;
                    case 3:
                        level = ConsentLevel.LEVEL_3;
                        break;
                    case 4:
                        level = ConsentLevel.LEVEL_4;
                        break;
                    case 5:
                        level = ConsentLevel.LEVEL_5;
                        break;
                    case 6:
                        level = ConsentLevel.LEVEL_6;
                        break;
                    case 7:
                        level = ConsentLevel.LEVEL_7;
                        break;
                    default:
                        level = ConsentLevel.UNSET;
                        level = null;
                }

                consentState = level;

                return null;
            } else if (methodName.equals(KEY_METHOD_GET_REFERRER)) {
                return referrer;
            } else if (methodName.equals(KEY_METHOD_SET_REFERRER)) {
                referrer = getArg(args, 0, String.class);
                return null;
            } else if (methodName.equals(KEY_METHOD_GET_AD_UNIT)) {
                return adUnitId;
            } else if (methodName.equals(KEY_METHOD_SET_AD_UNIT)) {
                adUnitId = getArg(args, 0, String.class);
                return null;
            } else if (methodName.equals(KEY_METHOD_GET_TAGS)) {
                return tags;
            } else if (methodName.equals(KEY_METHOD_ADD_TAG)) {
                String tag = getArg(args, 0, String.class);
                if (!TextUtils.isEmpty(tag) && !tags.contains(tag)) {
                    tags.add(tag);
                }
                return null;
            } else if (methodName.equals(KEY_METHOD_ADD_TAGS)) {
                for (String tag : (List<String>) getArg(args, 0, List.class)) {
                    if (!TextUtils.isEmpty(tag) && !tags.contains(tag)) {
                        tags.add(tag);
                    }
                }
                return null;
            } else if (methodName.equals(KEY_METHOD_GET_EXTRA_PAGE_URL)) {
                return extras.optString(ActivityEvents.PAGE_URL);
            } else if (methodName.equals(KEY_METHOD_SET_EXTRA_PAGE_URL)) {
                String value = getArg(args, 0, String.class);
                try {
                    extras.put(ActivityEvents.PAGE_URL, value);
                } catch (JSONException ignored) {
                }
                return null;
            } else if (methodName.equals(KEY_METHOD_GET_EXTRA_REFERRER)) {
                return extras.optString(ActivityEvents.REFERRER);
            } else if (methodName.equals(KEY_METHOD_SET_EXTRA_REFERRER)) {
                String value = getArg(args, 0, String.class);
                try {
                    extras.put(ActivityEvents.REFERRER, value);
                } catch (JSONException ignored) {
                }
                return null;
            } else if (methodName.equals(KEY_METHOD_GET_EXTRA_AD_UNIT)) {
                return extras.optString(ActivityEvents.AD_UNIT);
            } else if (methodName.equals(KEY_METHOD_SET_EXTRA_AD_UNIT)) {
                String value = getArg(args, 0, String.class);
                try {
                    extras.put(ActivityEvents.AD_UNIT, value);
                } catch (JSONException ignored) {
                }
                return null;
            } else if (methodName.equals(KEY_METHOD_GET_EXTRA_TAGS)) {
                return extras.optString(ActivityEvents.TAGS);
            } else if (methodName.equals(KEY_METHOD_SET_EXTRA_TAGS)) {
                String value = getArg(args, 0, String.class);
                try {
                    extras.put(ActivityEvents.TAGS, value);
                } catch (JSONException ignored) {
                }
                return null;
            } else if (methodName.equals(KEY_METHOD_GET_EXTRAS)) {
                return extras;
            } else if (methodName.equals(KEY_METHOD_CHECK_EMPTY)) {
                return !(TextUtils.isEmpty(pageUrl) && TextUtils.isEmpty(referrer) && TextUtils.isEmpty(adUnitId) && tags.size() <= 0);
            } else if (methodName.equals(KEY_METHOD_BUILD_PAYLOAD)) {
                return buildPayload();
            } else {
                new MessageException(adEventBridge, scope, LOG_TAG, methodName).send(adEventBridge.getLogTag());
                return null;
            }
        } catch (Exception e) {
            String logTag = adEventBridge.getLogTag();
            StringBuilder builder = new StringBuilder();
            appendDecoded("", "", methodName, builder);
            BridgeLogger.error(logTag, buildResult(builder, "", ""), e, null);
            return null;
        }
    }

    public final JSONObject buildPayload() {
        JSONObject payload = new JSONObject();

        try {
            String url = pageUrl;
            if (url != null && consentState != null) {
                payload.putOpt(ActivityEvents.PAGE_URL, url);
                payload.putOpt(ActivityEvents.CONSENT, consentState.consent);
            }

            payload.putOpt(ActivityEvents.REFERRER, referrer);
            payload.putOpt(ActivityEvents.AD_UNIT, adUnitId);
        } catch (JSONException ignored) {
            return payload;
        }

        try {
            if (tags.size() > 0) {
                payload.putOpt(ActivityEvents.TAGS, new JSONArray(tags));
            }
        } catch (JSONException ignored) {
            return payload;
        }

        try {
            if (extras.length() > 0) {
                payload.putOpt(ActivityEvents.EXTRAS, extras.toString());
            }
        } catch (JSONException ignored) {
        }

        return payload;
    }

    static {
        LOG_TAG = StringFog.decrypt("", "");
        KEY_METHOD_GET_PAGE_URL = StringFog.decrypt("", "");
        KEY_METHOD_SET_PAGE_URL = StringFog.decrypt("", "");
        KEY_METHOD_GET_CONSENT = StringFog.decrypt("", "");
        KEY_METHOD_SET_CONSENT = StringFog.decrypt("", "");
        KEY_METHOD_GET_REFERRER = StringFog.decrypt("", "");
        KEY_METHOD_SET_REFERRER = StringFog.decrypt("", "");
        KEY_METHOD_GET_AD_UNIT = StringFog.decrypt("", "");
        KEY_METHOD_SET_AD_UNIT = StringFog.decrypt("", "");
        KEY_METHOD_GET_TAGS = StringFog.decrypt("", "");
        KEY_METHOD_ADD_TAG = StringFog.decrypt("", "");
        KEY_METHOD_ADD_TAGS = StringFog.decrypt("", "");
        KEY_METHOD_GET_EXTRA_PAGE_URL = StringFog.decrypt("", "");
        KEY_METHOD_SET_EXTRA_PAGE_URL = StringFog.decrypt("", "");
        KEY_METHOD_GET_EXTRA_REFERRER = StringFog.decrypt("", "");
        KEY_METHOD_SET_EXTRA_REFERRER = StringFog.decrypt("", "");
        KEY_METHOD_GET_EXTRA_AD_UNIT = StringFog.decrypt("", "");
        KEY_METHOD_SET_EXTRA_AD_UNIT = StringFog.decrypt("", "");
        KEY_METHOD_GET_EXTRA_TAGS = StringFog.decrypt("", "");
        KEY_METHOD_SET_EXTRA_TAGS = StringFog.decrypt("", "");
        KEY_METHOD_GET_EXTRAS = StringFog.decrypt("", "");
        KEY_METHOD_CHECK_EMPTY = StringFog.decrypt("", "");
        KEY_METHOD_BUILD_PAYLOAD = StringFog.decrypt("", "");
    }
}

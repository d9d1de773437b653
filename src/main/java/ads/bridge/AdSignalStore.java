package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdSignalStore extends BridgeBase implements CommandHandler {
    public static final String ERROR_NAME = StringFog.decrypt("", "");
    public static final String TARGETING_GET = StringFog.decrypt("", "");
    public static final String EXCLUDED_GET = StringFog.decrypt("", "");
    public static final String KEYWORD_GET = StringFog.decrypt("", "");
    public static final String CATEGORY_GET = StringFog.decrypt("", "");
    public static final String GENRE_GET = StringFog.decrypt("", "");
    public static final String CONSENT_GET = StringFog.decrypt("", "");
    public static final String PRIVACY_GET = StringFog.decrypt("", "");
    public static final String TARGETING_ADD = StringFog.decrypt("", "");
    public static final String TARGETING_ADD_ALL = StringFog.decrypt("", "");
    public static final String EXCLUDED_ADD = StringFog.decrypt("", "");
    public static final String EXCLUDED_ADD_ALL = StringFog.decrypt("", "");
    public static final String GENRE_ADD = StringFog.decrypt("", "");
    public static final String GENRE_ADD_ALL = StringFog.decrypt("", "");
    public static final String CATEGORY_ADD = StringFog.decrypt("", "");
    public static final String CATEGORY_ADD_ALL = StringFog.decrypt("", "");
    public static final String KEYWORD_ADD = StringFog.decrypt("", "");
    public static final String KEYWORD_ADD_ALL = StringFog.decrypt("", "");
    public static final String CONSENT_SET = StringFog.decrypt("", "");
    public static final String PRIVACY_SET = StringFog.decrypt("", "");
    public static final String EXTRAS_SET_1 = StringFog.decrypt("", "");
    public static final String EXTRAS_GET_1 = StringFog.decrypt("", "");
    public static final String EXTRAS_SET_2 = StringFog.decrypt("", "");
    public static final String EXTRAS_GET_2 = StringFog.decrypt("", "");
    public static final String EXTRAS_SET_3 = StringFog.decrypt("", "");
    public static final String EXTRAS_GET_3 = StringFog.decrypt("", "");
    public static final String EXTRAS_SET_4 = StringFog.decrypt("", "");
    public static final String EXTRAS_GET_4 = StringFog.decrypt("", "");
    public static final String EXTRAS_SET_5 = StringFog.decrypt("", "");
    public static final String EXTRAS_GET_5 = StringFog.decrypt("", "");
    public static final String EXTRAS_OBJECT = StringFog.decrypt("", "");
    public static final String EXTRAS_REPLACE = StringFog.decrypt("", "");
    public static final String EXTRAS_SET_6 = StringFog.decrypt("", "");
    public static final String EXTRAS_GET_6 = StringFog.decrypt("", "");
    public static final String HAS_ANY = StringFog.decrypt("", "");
    public static final String TO_JSON = StringFog.decrypt("", "");
    public final ArrayList targetingTags = new ArrayList<>();
    public final ArrayList excludedTags = new ArrayList<>();
    public final ArrayList genreTags = new ArrayList<>();
    public final ArrayList categoryTags = new ArrayList<>();
    public final ArrayList keywordTags = new ArrayList<>();
    public JSONObject extras = new JSONObject();
    public ConsentState consentState;
    public ConsentState privacyState;

    public AdSignalStore() {
        super(18);
    }

    public static void addUnique(final String value, final ArrayList target) {
        if (target != null && TextUtils.isEmpty(value) == false && target.contains(value) == false) {
            target.add(value);
        }
    }

    public static void addAllUnique(final List values, final ArrayList target) {
        if (values != null) {
            for (final String value : (List<String>) values) {
                addUnique(value, target);
            }
        }
    }

    @Override
    public final Object invoke(final AdEventBridge module, final String methodName, final ArrayList args, final ProviderDelegate interop, final Scope scope) {
        try {
            if (methodName.equals(TARGETING_GET)) {
                return targetingTags;
            } else if (methodName.equals(EXCLUDED_GET)) {
                return excludedTags;
            } else if (methodName.equals(KEYWORD_GET)) {
                return keywordTags;
            } else if (methodName.equals(CATEGORY_GET)) {
                return categoryTags;
            } else if (methodName.equals(GENRE_GET)) {
                return genreTags;
            } else if (methodName.equals(CONSENT_GET)) {
                return consentState.value;
            } else if (methodName.equals(PRIVACY_GET)) {
                return privacyState.value;
            } else if (methodName.equals(TARGETING_ADD)) {
                addUnique((String) BridgeBase.getArgument(args, 0, String.class), targetingTags);
            } else if (methodName.equals(TARGETING_ADD_ALL)) {
                addAllUnique((List) BridgeBase.getArgument(args, 0, List.class), targetingTags);
            } else if (methodName.equals(EXCLUDED_ADD)) {
                addUnique((String) BridgeBase.getArgument(args, 0, String.class), excludedTags);
            } else if (methodName.equals(EXCLUDED_ADD_ALL)) {
                addAllUnique((List) BridgeBase.getArgument(args, 0, List.class), excludedTags);
            } else if (methodName.equals(GENRE_ADD)) {
                addUnique((String) BridgeBase.getArgument(args, 0, String.class), genreTags);
            } else if (methodName.equals(GENRE_ADD_ALL)) {
                addAllUnique((List) BridgeBase.getArgument(args, 0, List.class), genreTags);
            } else if (methodName.equals(CATEGORY_ADD)) {
                addUnique((String) BridgeBase.getArgument(args, 0, String.class), categoryTags);
            } else if (methodName.equals(CATEGORY_ADD_ALL)) {
                addAllUnique((List) BridgeBase.getArgument(args, 0, List.class), categoryTags);
            } else if (methodName.equals(KEYWORD_ADD)) {
                addUnique((String) BridgeBase.getArgument(args, 0, String.class), keywordTags);
            } else if (methodName.equals(KEYWORD_ADD_ALL)) {
                addAllUnique((List) BridgeBase.getArgument(args, 0, List.class), keywordTags);
            } else if (methodName.equals(CONSENT_SET)) {
                final ConsentState state;
                switch ((Integer) BridgeBase.getArgument(args, 0, Integer.class)) {
                    case -1:
                        state = ConsentState.NOT_SET;
                        break;
                    case 0:
                        state = ConsentState.CODE_ZERO;
                        break;
                    case 1:
                        state = ConsentState.CODE_ONE;
                        break;
                    case 2:
                        state = ConsentState.CODE_TWO;
                        break;
                    case 3:
                        state = ConsentState.CODE_THREE;
                        break;
                    case 4:
                        state = ConsentState.CODE_FOUR;
                        break;
                    case 5:
                        state = ConsentState.CODE_FIVE;
                        break;
                    case 6:
                        state = ConsentState.CODE_SIX;
                        break;
                    default:
                        {
                            final ConsentState ignoredDefault = ConsentState.NOT_SET;
                            state = null;
                            break;
                        }
                }
                // An unrecognised code keeps the current state.
                if (state != null) {
                    consentState = state;
                }
            } else if (methodName.equals(PRIVACY_SET)) {
                final ConsentState state;
                switch ((Integer) BridgeBase.getArgument(args, 0, Integer.class)) {
                    case -1:
                        state = ConsentState.NOT_SET;
                        break;
                    case 0:
                        state = ConsentState.CODE_ZERO;
                        break;
                    case 1:
                        state = ConsentState.CODE_ONE;
                        break;
                    case 2:
                        state = ConsentState.CODE_TWO;
                        break;
                    case 3:
                        state = ConsentState.CODE_THREE;
                        break;
                    case 4:
                        state = ConsentState.CODE_FOUR;
                        break;
                    case 5:
                        state = ConsentState.CODE_FIVE;
                        break;
                    case 6:
                        state = ConsentState.CODE_SIX;
                        break;
                    default:
                        {
                            final ConsentState ignoredDefault = ConsentState.NOT_SET;
                            state = null;
                            break;
                        }
                }
                // An unrecognised code keeps the current state.
                if (state != null) {
                    privacyState = state;
                }
            } else if (methodName.equals(EXTRAS_SET_1)) {
                final String value = (String) BridgeBase.getArgument(args, 0, String.class);
                try {
                    extras.put(ActivityEvents.TARGETING_KEY, value);
                } catch (final JSONException ignored) {
                }
            } else if (methodName.equals(EXTRAS_GET_1)) {
                return extras.optString(ActivityEvents.TARGETING_KEY);
            } else if (methodName.equals(EXTRAS_SET_2)) {
                final String value = (String) BridgeBase.getArgument(args, 0, String.class);
                try {
                    extras.put(ActivityEvents.EXCLUDED_KEY, value);
                } catch (final JSONException ignored) {
                }
            } else if (methodName.equals(EXTRAS_GET_2)) {
                return extras.optString(ActivityEvents.EXCLUDED_KEY);
            } else if (methodName.equals(EXTRAS_SET_3)) {
                final String value = (String) BridgeBase.getArgument(args, 0, String.class);
                try {
                    extras.put(ActivityEvents.KEYWORD_KEY, value);
                } catch (final JSONException ignored) {
                }
            } else if (methodName.equals(EXTRAS_GET_3)) {
                return extras.optString(ActivityEvents.KEYWORD_KEY);
            } else if (methodName.equals(EXTRAS_SET_4)) {
                final String value = (String) BridgeBase.getArgument(args, 0, String.class);
                try {
                    extras.put(ActivityEvents.CATEGORY_KEY, value);
                } catch (final JSONException ignored) {
                }
            } else if (methodName.equals(EXTRAS_GET_4)) {
                return extras.optString(ActivityEvents.CATEGORY_KEY);
            } else if (methodName.equals(EXTRAS_SET_5)) {
                final String value = (String) BridgeBase.getArgument(args, 0, String.class);
                try {
                    extras.put(ActivityEvents.GENRE_KEY, value);
                } catch (final JSONException ignored) {
                }
            } else if (methodName.equals(EXTRAS_GET_5)) {
                return extras.optString(ActivityEvents.GENRE_KEY);
            } else if (methodName.equals(EXTRAS_OBJECT)) {
                return extras;
            } else if (methodName.equals(EXTRAS_REPLACE)) {
                extras = JsonMerger.copy((JSONObject) BridgeBase.getArgument(args, 0, JSONObject.class), false);
            } else if (methodName.equals(EXTRAS_GET_6)) {
                return extras.optString(ActivityEvents.EXTRA_VALUE_KEY);
            } else if (methodName.equals(EXTRAS_SET_6)) {
                final String value = (String) BridgeBase.getArgument(args, 0, String.class);
                try {
                    extras.put(ActivityEvents.EXTRA_VALUE_KEY, value);
                } catch (final JSONException ignored) {
                }
            } else if (methodName.equals(HAS_ANY)) {
                return targetingTags.size() > 0 || excludedTags.size() > 0 || keywordTags.size() > 0;
            } else if (methodName.equals(TO_JSON)) {
                return toJson();
            } else {
                new MessageException(module, scope, ERROR_NAME, methodName).report(module.getLogTag());
            }
        } catch (final Exception exception) {
            final String logTag = module.getLogTag();
            final StringBuilder builder = new StringBuilder();
            BridgeBase.appendDecoded("", "", methodName, builder);
            Logger.error(logTag, BridgeBase.finishDecoded(builder, "JA==\n", "A8fDDs2BuRY=\n"), exception, null);
        }
        return null;
    }

    public final JSONObject toJson() {
        final JSONObject dict = new JSONObject();
        // A failed put stops filling in the remaining entries.
        try {
            if (consentState != null) {
                dict.put(ActivityEvents.CONSENT_KEY, consentState.value);
            }
            if (privacyState != null) {
                dict.put(ActivityEvents.PRIVACY_KEY, privacyState.value);
            }
        } catch (final JSONException ignored) {
            return dict;
        }
        try {
            if (targetingTags.size() > 0) {
                dict.put(ActivityEvents.TARGETING_KEY, new JSONArray(targetingTags));
            }
        } catch (final JSONException ignored) {
            return dict;
        }
        try {
            if (excludedTags.size() > 0) {
                dict.put(ActivityEvents.EXCLUDED_KEY, new JSONArray(excludedTags));
            }
        } catch (final JSONException ignored) {
            return dict;
        }
        try {
            if (genreTags.size() > 0) {
                dict.put(ActivityEvents.GENRE_KEY, new JSONArray(genreTags));
            }
        } catch (final JSONException ignored) {
            return dict;
        }
        try {
            if (categoryTags.size() > 0) {
                dict.put(ActivityEvents.CATEGORY_KEY, new JSONArray(categoryTags));
            }
        } catch (final JSONException ignored) {
            return dict;
        }
        try {
            if (keywordTags.size() > 0) {
                dict.put(ActivityEvents.KEYWORD_KEY, new JSONArray(keywordTags));
            }
            if (extras.length() > 0) {
                dict.putOpt(ActivityEvents.EXTRAS_KEY, extras.toString());
            }
        } catch (final JSONException ignored) {
        }
        return dict;
    }

}

package ads.bridge;

import android.os.Handler;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class ServerTimeSync {

    public static final String TAG_TD = StringFog.decrypt("", "");
    public final int sourceType;
    public Boolean isEnabled = null;
    public long localStartMs;
    public long localEndMs;
    public long startOffset;
    public long endOffset;

    public ServerTimeSync(int adRegister) {
        this.sourceType = adRegister;
        AdConfig2 provider = InstanceHolder.getInstance();
        TimeOffsetUpdater trigger = new TimeOffsetUpdater(this);
        Handler handler = provider.mainHandler;
        if (handler != null) {
            handler.post(new PostRunnable(provider, trigger));
        }
    }

    public final void applyOffsets(JSONObject adRecord) {
        long firstOffset;
        try {
            boolean offsetSent = false;

            int source = adRecord.optInt(StringFog.decrypt("", ""), 1);
            long timeDiff = (adRecord.optLong(StringFog.decrypt("", "")) - adRecord.optLong(StringFog.decrypt("", "")));
            long roundtrip = this.localEndMs - this.localStartMs;

            if (source == this.sourceType || Math.abs(roundtrip - timeDiff) <= 10L) {
                offsetSent = true;
            }

            if (offsetSent) {
                firstOffset = adRecord.optLong(StringFog.decrypt("", "")) + startOffset;
                adRecord.put(StringFog.decrypt("", ""), startOffset);
            } else {
                firstOffset = adRecord.optLong(StringFog.decrypt("", "")) + endOffset;
                adRecord.put(StringFog.decrypt("", ""), this.endOffset);
                offsetSent = false;
            }
            adRecord.put(ActivityEvents.timestampKey, firstOffset);
            if (!this.isEnabled) {
                adRecord.put(StringFog.decrypt("", ""), false);
            }
            applyServerTime(adRecord, offsetSent);
            applyNestedTime(adRecord, offsetSent);
        } catch (JSONException ignored) {
        }
    }

    public final void applyServerTime(JSONObject adRecord, boolean offsetSent) {
        if (adRecord.has(StringFog.decrypt("", ""))) {
            long value = offsetSent ? adRecord.optLong(StringFog.decrypt("", "")) + this.startOffset : adRecord.optLong(StringFog.decrypt("", "")) + this.endOffset;
            try {
                adRecord.put(StringFog.decrypt("", ""), value);
            } catch (JSONException ignored) {
            }
        }
    }

    public final void applyNestedTime(JSONObject adRecord, boolean offsetSent) {
        try {
            JSONObject responses = adRecord.optJSONObject(StringFog.decrypt("", ""));
            if (responses != null) {
                Long value;

                if (offsetSent) {
                    long timestamp = responses.optLong(StringFog.decrypt("", ""));
                    value = timestamp > 0L ? Long.valueOf((timestamp + this.startOffset)) : null;
                } else {
                    long timestamp = responses.optLong(StringFog.decrypt("", ""));
                    value = timestamp > 0L ? Long.valueOf((timestamp + this.endOffset)) : null;
                }
                if (value != null) {
                    responses.put(StringFog.decrypt("", ""), value);
                }
            }
        } catch (JSONException ignored) {
        }
    }

    public final boolean tryApply(JSONObject adRecord) {
        if (!adRecord.has(StringFog.decrypt("", ""))
                && !adRecord.has(StringFog.decrypt("", "")) && this.isEnabled != null) {
            try {
                applyOffsets(adRecord);
                return true;
            } catch (Exception e) {
                BridgeBase.handleError(e, TAG_TD, false, StringFog.decrypt("", ""));
                return false;
            }
        }
        return false;
    }
}

package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import remote.BaseBridge;

public final class AdConfigReader
		extends BaseBridge {

	public final int timeoutMillis = (int) TimeUnit.SECONDS.toMillis(120L);
	public static final String pollKey = StringFog.decrypt("", "");
	public static final String delayKey = StringFog.decrypt("", "");
	public static final String timeoutKey = StringFog.decrypt("", "");
	public static final String sizeKey = StringFog.decrypt("", "");
	public final String cacheKeyName = StringFog.decrypt("", "");
	public final String defaultValue = StringFog.decrypt("", "");

	public AdConfigReader(TrackingConfig config) {
		this.config = config;
	}

	public final String getDefaultString() {
		JSONObject tired;
		synchronized (this) {
			tired = (JSONObject) this.data;
		}
		JSONObject all = tired.optJSONObject(StringFog.decrypt("", ""));
		if (all == null) {
			return defaultValue;
		}
		return all.optString(StringFog.decrypt("", ""), defaultValue);
	}

	public final long getTimeoutMillis() {
		JSONObject tired;
		synchronized (this) {
			tired = (JSONObject) this.data;
		}
		return tired.optLong(timeoutKey, 0L);
	}

	public final long getDelayMillis() {
		JSONObject tired;
		synchronized (this) {
			tired = (JSONObject) this.data;
		}
		return tired.optLong(delayKey, 0L);
	}

	public final int getPort() {
		if (InstanceHolder.getInstance().debugMode) {
			JSONObject tired;
			synchronized (this) {
				tired = (JSONObject) this.data;
			}
			if (tired.optBoolean(StringFog.decrypt("", ""), false)) {
				return getLimit();
			}
		}
		return getSettings().optInt(StringFog.decrypt("", ""), 9850);
	}

	public final int getMaxItems() {
		JSONObject tired;
		synchronized (this) {
			tired = (JSONObject) this.data;
		}
		return tired.optInt(StringFog.decrypt("", ""), 40);
	}

	public final HashMap getCounts() {
		HashMap result = new HashMap();
		JSONObject tired;
		synchronized (this) {
			tired = (JSONObject) this.data;
		}
		JSONObject local = tired.optJSONObject(StringFog.decrypt("", ""));
		if (local != null) {
			for (Iterator<String> i = local.keys(); i.hasNext(); ) {
				String current = i.next();
				int tid = local.optInt(current, -1);
				if (tid >= 0) {
					result.put(current, tid);
				}
			}
		}
		return result;
	}

	@SuppressWarnings("unchecked")
	public final ArrayList getAllowedList() {
		TrackingConfig c = (TrackingConfig) this.config;
		JSONObject meta = c.meta;
		String platform = c.platform;
		ArrayList res = new ArrayList();
		String tag = JsonLists.TAG;
		JSONArray localKeys = meta.optJSONArray(platform);
		if (localKeys != null) {
			res = JsonLists.toList(localKeys);
		}
		JSONObject tired;
		synchronized (this) {
			tired = (JSONObject) this.data;
		}
		String key = StringFog.decrypt("", "");
		ArrayList empty = new ArrayList();
		JSONArray remoteKeys = tired.optJSONArray(key);
		res.addAll(remoteKeys != null ? JsonLists.toList(remoteKeys) : empty);
		return res;
	}

	public final int getLimit() {
		JSONObject tired;
		synchronized (this) {
			tired = (JSONObject) this.data;
		}
		return tired.optInt(StringFog.decrypt("", ""), 1000000);
	}

}

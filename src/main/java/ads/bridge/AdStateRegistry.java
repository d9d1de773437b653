package ads.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Facade: maintains per-key ad state.
 */
public final class AdStateRegistry {

    public final HashMap<String, AdStateLogger> ads;
	public AdRequestController tracker;
	public final AdHost host;

	public AdStateRegistry(AdHost lovinFacade) {
		this.host = lovinFacade;
		this.ads = new HashMap<>();
		new Handler(Looper.getMainLooper());
	}

	public final AdStateLogger getAd(String adType) {
		return ads != null ? ads.get(adType) : null;
	}

	public final JSONObject toJson() throws JSONException {
		JSONObject result = new JSONObject();

		Collection<AdStateLogger> placements = ads != null && !ads.isEmpty()
			? new ArrayList<>(ads.values())
			: new ArrayList<>();

		for (AdStateLogger placement : placements) {
			String key = placement.originalName;
			JSONObject info = new JSONObject();
			try {
				info.put(ActivityEvents.HEADER, placement.header);
				if (placement.flag) {
					info.put(StringFog.decrypt("", ""), true);
				}

				info.put(StringFog.decrypt("", ""), placement.state.name());

				if (placement.errorType != AdFormat.NONE) {
					String errorType = null;
					if (placement.state == AdStatus.FAILED) {
						errorType = placement.errorType.name();
					}
					info.put(StringFog.decrypt("", ""), errorType);

					if (placement.errorType == AdFormat.INTERSTITIAL
							|| placement.errorType == AdFormat.BANNER) {
						info.put(ActivityEvents.PLACEMENT, placement.placement);
						if (placement.errorType == AdFormat.BANNER) {
							info.put(StringFog.decrypt("", ""), placement.networkName);
						}
					}
				}

				if (placement.loadTime > 0 && !placement.flag) {
					info.put(StringFog.decrypt("", ""), placement.loadTime - placement.initTime);
				}

				if (placement.showTime > 0L) {
					info.put(StringFog.decrypt("", ""), placement.showTime - placement.loadTime);
				}
			} catch (JSONException ignored) {
			}

			result.put(key, info);
		}

		return result;
	}

	public final synchronized boolean hasPendingAd(boolean isTimeout) {
		ArrayList<String> adModules = new ArrayList<>();
		if (isTimeout) {
			for (String mod : (List<String>) ClassProbeRegistry.PREFERRED_SDKS) {
				adModules.add(mod.toLowerCase());
			}
		} else {
			adModules.add(ClassProbeRegistry.TAG.toLowerCase());
		}

		for (String moduleName : adModules) {
			AdStateLogger state = this.getAd(moduleName);
			if (state == null || AdStatus.ACTIVE != state.state) {
				return false;
			}
		}

		if (ads != null && !ads.isEmpty()) {
			for (String adType : ads.keySet()) {
				if (adModules.contains(adType)) {
					continue;
				}

				AdStateLogger state = this.getAd(adType);
				if (state != null && AdStatus.ACTIVE == state.state) {
					return true;
				}
			}
		}

		return false;
	}

	public static void onAdStateChanged(AdStateRegistry stateManager, AdStateLogger ad) {
		AdRequestController aTracker = stateManager.tracker;
		if (aTracker == null) {
			return;
		}

		if (ad.state != AdStatus.LOADED && ad.state != AdStatus.ERROR && ad.state != AdStatus.NONE) {
			if (!aTracker.finished) {
				String adModule = Constants3.KEY_NAME;
				// Reset timer: restart from beginning
				aTracker.startTime = SystemClock.elapsedRealtime();
				aTracker.timeoutMillis = ActivityTracker.resolveTimeout(
					(Context)aTracker.tracker.context);

				if (aTracker.paused && !aTracker.active) {
					if (aTracker.handler != null) {
						aTracker.handler.removeCallbacksAndMessages(null);
					}

					if (aTracker.handler != null) {
						aTracker.handler.postDelayed(
								new EnableFlagTask(aTracker), aTracker.intervalMillis);
					}
				}

				if (aTracker.cancelled) {
					HashMap<String, AdStateLogger> adsMap = ((AdStateRegistry)aTracker.config.stateRegistry).ads;
					Collection<AdStateLogger> placements = adsMap != null && !adsMap.isEmpty()
						? new ArrayList<>(adsMap.values())
						: new ArrayList<>();

					for (AdStateLogger placement : placements) {
						if (placement.state == AdStatus.LOADED || placement.state == AdStatus.ERROR || placement.state == AdStatus.NONE) {
							return;
						}
					}

					aTracker.sendRequest(false);
				}
			}
		}
	}
}

package ads.bridge;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseHandler implements AdEventListener {
   public final AdConfig2 session;

   public final AdQualityConfig callback;
   public final Context context;

   public ResponseHandler(AdConfig2 session, Context context, AdQualityConfig callback) {
      this.session = session;
      this.context = context;
      this.callback = callback;
   }

   public final void scheduleRetry(final int delay) {
      AdConfig2 session = this.session;
      synchronized(session) {
         if(this.session.mainHandler != null) {
            TaskRunner3.postDelayed(new ReportTask(this), delay);
         }

      }
   }

   @Override
   public final void onAdError(TimedEntry context, String message) {
      int code = -1;
      if(context != null) {
         code = context.status.value;
      }

      message = StringFog.decrypt("", "") + code;
      AdLog.logErrorForced(StringFog.decrypt("", ""), message);
      if(code != 403) {
         AdConfig2 session = this.session;
         int previousCount = session.fetchCount++;
         if(previousCount < this.session.getRetryCount()) {
            session = this.session;
            JSONObject config;
            synchronized(session) {
               config = (JSONObject)session.config;
            }
            int delay = config.optInt(StringFog.decrypt("", ""), session.defaultTimeoutMs);
            this.scheduleRetry(delay);
         }
      }

   }

   @Override
   public final void onAdReady(TimedEntry context) {
      try {
         NamedValue status = context.status;
         int code = status.value;
         String statusName = status.name;
         if(code >= 200 && code <= 299) {
            JSONObject json;
            if(!TextUtils.isEmpty(context.body)) {
               json = new JSONObject(context.body);
            } else {
               json = new JSONObject();
            }

            if(json.optBoolean(StringFog.decrypt("", ""))) {
               LogConfig logConfig = LogConfig.getInstance();
               logConfig.enable();
            }

            String logTag = StringFog.decrypt("", "");
            AdLog.logJson(logTag, logTag, StringFog.decrypt("", ""), json, true);
            JSONObject normalized = JsonMerger.normalize(json, false);
            AdConfig2 session = this.session;
            long lastFetch = normalized.optLong(StringFog.decrypt("", ""), 0L);
            if(!session.ready) {
               CacheStore storage = session.storage;
               CacheStore.getHandler().post(new StoreValueTask(storage, AdConfig2.lastFetchKey, "" + lastFetch));
               session.ready = true;
            }

            normalized.remove(StringFog.decrypt("", ""));
            CacheStore storage = this.session.storage;
            String storageKey = StringFog.decrypt("", "");
            CacheStore.getHandler().post(new StoreJsonTask(storage, storageKey, normalized.toString()));
            String timeKey = StringFog.decrypt("", "");
            String tag = RuntimeInfo.tag;
            json.put(timeKey, Calendar.getInstance().getTimeInMillis());
            json.put(StringFog.decrypt("", ""), SystemClock.elapsedRealtime());
            json.put(StringFog.decrypt("", ""), ActivityTracker.fromContext(this.context));
            long timestamp = context.time;
            if(json.has(StringFog.decrypt("", ""))) {
               try {
                  long delta = json.optLong(StringFog.decrypt("", "")) + timestamp / 2L;
                  json.put(StringFog.decrypt("", ""), delta);
               } catch (JSONException e) {
               }
            }

            this.session.applyConfig(json);
            this.session.onConfigUpdated();
         } else {
            this.onAdError(context, statusName);
            return;
         }
      } catch (Exception e) {
         String errorTag = StringFog.decrypt("", "");
         String errorMessage = StringFog.decrypt("", "");

         try {
            BridgeBase.reportException(errorTag, errorMessage, e, false, true, false);
         } catch (Throwable ignored) {
         }
      }

      this.session.notifyReady();
      AdConfig2 session = this.session;
      JSONObject config;
      synchronized(session) {
         config = (JSONObject)session.config;
      }
      int delay = config.optInt(StringFog.decrypt("", ""), session.cacheDurationMs);
      this.scheduleRetry(delay);

      if(this.session.isDebugEnabled()) {
         AdConfig2 current = this.session;
         if(current.fetchCount == current.getRetryCount()) {
            BridgeBase.reportMessage(null, StringFog.decrypt("", ""), true, StringFog.decrypt("", ""));
         }
      }

   }
}

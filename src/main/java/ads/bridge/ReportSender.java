package ads.bridge;

import ads.core.ConfigHolder;

import android.os.Handler;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportSender {
  public static final String logTag =
      StringFog.decrypt("", "");
  public static final String kindKey =
      StringFog.decrypt("", "");
  public static final String eventKey =
      StringFog.decrypt("", "");
  public static final String sourceKey =
      StringFog.decrypt("", "");
  public static final String statusKey =
      StringFog.decrypt("", "");
  public static final String detailKey =
      StringFog.decrypt("", "");
  public static final String extraKey =
      StringFog.decrypt("", "");
  public static final String optionKey =
      StringFog.decrypt("", "");

  public final AdSessionManager reporter;
  public final Handler handler;
  public final HashSet listeners = new HashSet();
  public final HashSet sentKeys = new HashSet();
  public WindowInsetsHandler insetsHandler;

  public static double sampleRate() {
    InstanceHolder holder = InstanceHolder.getInstance();
    if (!holder.alwaysReport) {
      ConfigHolder configHolder = InstanceHolder.getInstance();
      JSONObject config;
      synchronized (configHolder) {
        config = (JSONObject) configHolder.config;
      }
      return config.optDouble(StringFog.decrypt("", ""), 5.0d);
    }
    return 100.0d;
  }

  public ReportSender(Handler handler, AdSessionManager reporter) {
    this.reporter = reporter;
    this.handler = handler;
  }

  public final void report(String kind, String context, String type, String message,
                            JSONObject details, boolean force) {
    // each type/context pair is sent once unless forced
    String key = type + StringFog.decrypt("", "") + context;
    synchronized (this.sentKeys) {
      if (!this.sentKeys.contains(key) || force || InstanceHolder.getInstance().isVerbose()) {
        this.sentKeys.add(key);
      } else {
        return;
      }
    }
    // sampled by the configured percentage
    double roll = Math.random() * 100.0d;
    if (roll < sampleRate()) {
      AdSessionManager manager = this.reporter;
      manager.getClass();
      JSONObject event = new JSONObject();
      try {
        event.put(StringFog.decrypt("", ""), kind);
        event.put(StringFog.decrypt("", ""), context);
        event.put(StringFog.decrypt("", ""), type);
        if (!TextUtils.isEmpty(message)) {
          event.put(StringFog.decrypt("", ""), message);
        }
        if (details != null) {
          JsonMerger.merge(event, details, false);
        }
      } catch (JSONException e) {
        String tag = AdSessionManager.LOG_TAG;
        Logger.logErrorFull(tag, tag,
                            StringFog.decrypt("",
                                               ""), e, null, false);
      }
      String handlerKey = StringFog.decrypt("", "");
      Iterator iter = new HashSet(this.listeners).iterator();
      while (iter.hasNext()) {
        JSONObject response = ((JsonRequestHandler) iter.next()).handle(handlerKey, event);
        if (response != null) {
          JsonMerger.merge(event, response, false);
        }
      }
      this.reporter.trackEvent(StringFog.decrypt("", ""), event, null, null);
    } else {
      Logger.logDebug(
          logTag,
          StringFog.decrypt(
              "",
              ""));
    }
  }
}

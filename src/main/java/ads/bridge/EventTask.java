package ads.bridge;

import app.holder.ValueHolder;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class EventTask extends ErrorReportingTask {
   public final AdSessionManager host;

   public EventTask(AdSessionManager host) {
      this.host = host;
   }

   @Override
   public final void execute() {
      AdSessionManager host = this.host;
      ValueHolder eventSink = host.eventSink;
      String eventName = StringFog.decrypt("", "");
      TaskRunner3.post(new TrackEvent(eventSink, eventName));
      host.trackEvent(StringFog.decrypt("", ""), new JSONObject(), null, null);
   }
}

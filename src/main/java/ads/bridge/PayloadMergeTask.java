package ads.bridge;

import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class PayloadMergeTask extends ErrorReportingTask {
    public final ReportSender owner;
    public final String eventName;
    public final JSONObject payload;

    public PayloadMergeTask(ReportSender owner, String eventName, JSONObject payload) {
        this.owner = owner;
        this.eventName = eventName;
        this.payload = payload;
    }

    @Override
    public final void execute() {
        ReportSender sender = this.owner;
        String name = this.eventName;
        JSONObject payload = this.payload;
        Iterator it = new HashSet(sender.listeners).iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            JsonRequestHandler handler = (JsonRequestHandler) it.next();
            JSONObject result = handler.handle(name, payload);
            if (result != null) {
                JsonMerger.merge(payload, result, false);
            }
        }
        JSONObject attrs = new JSONObject();
        try {
            Object primary = payload.remove(ActivityEvents.KEY_PRIMARY);
            String ecVal = ActivityEvents.KEY_PRIMARY;
            attrs.put(ecVal, primary);
            ecVal = ActivityEvents.KEY_SECONDARY;
            attrs.put(ecVal, payload.remove(ActivityEvents.KEY_SECONDARY));
        } catch (JSONException ignored) {
        }
        ConditionalEventTask task = new ConditionalEventTask(sender, name);
        sender.reporter.trackEvent(name, payload, attrs, task);
    }
}

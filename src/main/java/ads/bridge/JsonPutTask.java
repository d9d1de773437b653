package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonPutTask extends ErrorReportingTask {
    public final DependencyGraph listener;
    public final JSONArray array;
    public final boolean flag;
    public final RequestBuilder builder;
    @Override
    public final void execute() throws JSONException{
        JSONObject object = this.builder.build(null, this.flag, false, false);

        try {
            object.put(StringFog.decrypt("", ""), this.array);
        } catch (JSONException e) {
            String str = StringFog.decrypt(
                    "", "");
            AdLog.logErrorFull(
                    str, str, StringFog.decrypt(
                            "", ""), e, null,
                    false);
        }
        EventDispatcher.submit(new ResponseTask(this, object));
    }
    public JsonPutTask(RequestBuilder builder, boolean flag, JSONArray array,
                       DependencyGraph listener) {
        this.builder = builder;
        this.flag = flag;
        this.array = array;
        this.listener = listener;
    }
}

package ads.bridge;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class JsonCallResultFactory implements JsonRequestHandler {

    public final FunctionNode owner;
    public final Scope context;
    public final AdEventBridge callback;

    public JsonCallResultFactory(FunctionNode callResult, Scope scope, AdEventBridge adEventBridge) {
        this.owner = callResult;
        this.context = scope;
        this.callback = adEventBridge;
    }

    @Override
    public final JSONObject handle(String str, JSONObject json) {
        List asList = Arrays.asList(new Object[]{str, json});
        this.owner.getClass();
        return (JSONObject) this.owner.invokeWith(this.context, this.context.root, this.callback, asList).value;
    }
}

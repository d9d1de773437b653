package ads.bridge;

import org.json.JSONObject;

public interface JsonRequestHandler {
    JSONObject handle(String type, JSONObject data);
}

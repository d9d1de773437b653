package ads.bridge;

import java.util.ArrayList;

import org.json.JSONObject;

public final class AdJsonConverter implements MethodInvoker {
    public final AdParamsHolder owner;

    public AdJsonConverter(AdParamsHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(ArrayList arguments, ProviderDelegate context) {
        net.pubnative.lite.sdk.models.Ad arg0 = (net.pubnative.lite.sdk.models.Ad) arguments.get(0);
        JSONObject object = null;
        try {
            object = arg0.toJson();
        } catch (Exception e) {
            // a failed conversion yields null
        }
        return object;
    }
}

package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class MapListFunction extends BridgeBase {

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    /*
     * Calls the function for every list item, passing the item as first argument,
     * and collects the results.
     */
    public static ArrayList mapEach(AdEventBridge listenerNode, ArrayList args) {
        List list = (List) BridgeBase.getArg(args, 0, List.class);
        FunctionNode func = (FunctionNode) BridgeBase.getArg(args, 1, FunctionNode.class);
        AdEventBridge requestNode = listenerNode;
        List newArgs = new ArrayList();
        if (args.size() > 2) {
            if (BridgeBase.hasArg(args, 2, AdEventBridge.class)) {
                requestNode = (AdEventBridge) BridgeBase.getArg(args, 2, AdEventBridge.class);
                if (args.size() > 3) {
                    newArgs = BridgeBase.argsFrom(3, args);
                }
            } else {
                newArgs = BridgeBase.argsFrom(2, args);
            }
        }
        ArrayList results = new ArrayList();
        for (int i = 0; i < list.size(); ++i) {
            Object item = list.get(i);
            newArgs.add(0, item);
            Scope context = requestNode.dispatcher;
            func.getClass();
            ScriptValue result = func.invokeWith(context, context.root, requestNode, newArgs);
            results.add(result.value);
            newArgs.remove(0);
        }
        return results;
    }

    public MapListFunction(int i) {
        super(i);
    }
}

package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class ArgumentFunctions extends BridgeBase {
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public ArgumentFunctions(int i) {
        super(i);
    }

    public static long toLong(ArrayList list) {
        return list.size() > 1 && BridgeBase.isArgOf(list, 1, Integer.class) ? ((Integer) BridgeBase.getArg(list, 1, Integer.class)).intValue()
            : list.size() > 2 ? ((Integer) BridgeBase.getArg(list, 2, Integer.class)).intValue()
            : 0L;
    }

    public static ErrorReportingTask toFunction(AdEventBridge bridge, Scope frame, ArrayList list) {
        if (BridgeBase.isArgOf(list, 0, ErrorReportingTask.class)) {
            return (ErrorReportingTask) BridgeBase.getArg(list, 0, ErrorReportingTask.class);
        }
        FunctionNode eval = (FunctionNode) BridgeBase.getArg(list, 0, FunctionNode.class);
        List args = list.size() > 2 ? BridgeBase.argsFrom(2, list) : BridgeBase.argsFrom(1, list);
        return new QueuedTask(args, eval, frame, bridge);
    }
}

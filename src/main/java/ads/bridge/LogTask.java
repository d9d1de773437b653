package ads.bridge;

import java.util.List;

public final class LogTask extends ErrorReportingTask {
    public final LifecycleEventLogger owner;
    public final String message;
    public final List args;

    public LogTask(LifecycleEventLogger owner, String message, List args) {
        this.owner = owner;
        this.message = message;
        this.args = args;
    }

    @Override
    public final void execute() {
        AdEventBridge bridge = this.owner.bridge;
        String msg = BridgeBase.joinDecrypted("", "", this.message, new StringBuilder());
        List args = this.args;
        AdEventBridge.logMessage(bridge, msg, false, false, args);
    }
}

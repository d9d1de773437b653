package ads.bridge;

import java.util.ArrayList;

public final class RefreshTask2 extends ErrorReportingTask {
    public final LoadCacheTask owner;

    public RefreshTask2(LoadCacheTask owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        this.owner.callback.onResult(new ArrayList<>());
    }
}

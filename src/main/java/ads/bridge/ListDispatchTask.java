package ads.bridge;

import java.util.ArrayList;

public final class ListDispatchTask extends ErrorReportingTask {
    public final ArrayList items;
    public final LoadCacheTask dispatcher;

    public ListDispatchTask(LoadCacheTask loadCacheTask, ArrayList arrayList) {
        this.dispatcher = loadCacheTask;
        this.items = arrayList;
    }

    @Override
    public final void execute() {
        this.dispatcher.callback.deliver(this.items);
    }
}

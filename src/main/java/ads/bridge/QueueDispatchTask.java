package ads.bridge;

import java.util.ArrayList;

public final class QueueDispatchTask extends ErrorReportingTask {
    public final LoadTask state;
    @Override
    public final void execute(){
        LoadTask state = this.state;
        SessionManager2 owner = state.owner;
        String tag = SessionManager2.TAG;
        owner.getClass();
        ArrayList adapters = state.list;
        if (!adapters.isEmpty()) {
            AdNetworkAdapter adapter = (AdNetworkAdapter) adapters.remove(0);
            ArrayList names = state.list1;
            String name = (String) names.remove(0);
            // Chain the remaining adapters, or finish with the callback
            Task2 next = adapters.isEmpty()
                ? state.callback
                : new LoadTask(owner, state.context, adapters, names, state.callback);
            EventDispatcher.execute(new CacheTask(owner, name, state.context, adapter, next));
        }
    }
    public QueueDispatchTask(LoadTask state) {
        this.state = state;
    }
}

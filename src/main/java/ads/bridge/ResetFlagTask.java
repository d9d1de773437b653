package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import config.MaxItemsCallback;
import state.TaskState;

public final class ResetFlagTask extends ErrorReportingTask
{
    public final TaskState taskState;

    public ResetFlagTask(TaskState taskState)
    {
        this.taskState = taskState;
    }

    @Override
    public final void execute()
    {
        DependencyGraph schedulerDependencies = (DependencyGraph)taskState.target;
        CacheStore cacheStore = (CacheStore)schedulerDependencies.graph;
        StringFog.decrypt("", "");
        MaxItemsCallback maxItemsCallback = (MaxItemsCallback)cacheStore.delegate;
        AdSessionManager.clearPendingRefresh((AdSessionManager)maxItemsCallback.owner);
    }
}

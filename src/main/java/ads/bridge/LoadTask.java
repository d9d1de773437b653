package ads.bridge;

import android.content.Context;

import java.util.ArrayList;

public final class LoadTask extends ErrorReportingTask {
    public final SessionManager2 owner;
    public final Context context;
    public final ArrayList list;
    public final ArrayList otherList;
    public final CacheLoadTask callback;

    public LoadTask(SessionManager2 owner, Context context, ArrayList list, ArrayList otherList, CacheLoadTask callback) {
        this.owner = owner;
        this.context = context;
        this.list = list;
        this.otherList = otherList;
        this.callback = callback;
    }

    @Override
    public void execute() {
        TaskRunner3.submit(new QueueDispatchTask(this), InstanceHolder.getInstance().getExecutor());
    }
}

package ads.bridge;

import android.view.View;

import java.util.Iterator;

public final class ViewRegistrationTask extends ErrorReportingTask {
    public final ViewListUpdater host;
    public final View view;

    public ViewRegistrationTask(ViewListUpdater host, View view) {
        this.host = host;
        this.view = view;
    }

    @Override
    public void execute() {
        ViewListUpdater host = this.host;
        View view = this.view;
        ListenerRegistry registry = host.owner.registry;
        ListenerRegistry instance = ListenerRegistry.INSTANCE;
        synchronized (registry) {
            Iterator<ViewAttachListener> it = registry.listeners.iterator();
            while (it.hasNext()) {
                it.next().onViewDetached(view);
            }
        }
    }
}

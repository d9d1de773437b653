package ads.bridge;

import android.view.View;

import java.util.Iterator;

public final class ViewRemovalTask2 extends ErrorReportingTask {
  public final ViewListUpdater updater;
  public final View view;

  public ViewRemovalTask2(ViewListUpdater updater, View view) {
    this.updater = updater;
    this.view = view;
  }

  @Override
  public final void execute() {
    ListenerRegistry registry = updater.owner.registry;
    View view = this.view;
    ListenerRegistry instance = ListenerRegistry.instance;
    synchronized (registry) {
      Iterator it = registry.listeners.iterator();
      while (it.hasNext()) {
        ((ViewAttachListener) it.next()).onViewAttached(view);
      }
    }
  }
}

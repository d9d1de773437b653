package ads.bridge;

import java.util.ArrayList;
import java.util.Iterator;

public final class CacheClearTask extends ErrorReportingTask {
  public final AdCache owner;

  public CacheClearTask(AdCache owner) {
    this.owner = owner;
  }

  @Override
  public final void execute() {
    ArrayList items = new ArrayList(this.owner.entries.values());
    this.owner.entries.clear();
    Iterator it = items.iterator();
    while (it.hasNext()) {
      ActivityTracker2 tracker = (ActivityTracker2) it.next();
      tracker.callback = null;
      tracker.activityHolder = null;
      ListenerRegistry2 registry = ListenerRegistry2.getInstance();
      synchronized (registry) {
        registry.trackers.remove(tracker);
      }
    }
  }
}

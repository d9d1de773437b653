/*
 * Adapts an AdConfig2 to the Task interface so that running the task calls its refresh method.
 */
package app.widget;

import app.tasks.Task;

public final class ActionDelegate implements Task {
    public final AdConfig2 action;

    public ActionDelegate(AdConfig2 adConfig2) {
        this.action = adConfig2;
    }

    @Override // app.tasks.Task
    public final void run() {
        this.action.refresh();
    }
}

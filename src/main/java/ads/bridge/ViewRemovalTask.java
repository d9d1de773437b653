package ads.bridge;

import android.view.View;

public final class ViewRemovalTask extends Task2 {
    public final ViewTrackingTask2 owner;
    public final View view;

    public ViewRemovalTask(ViewTrackingTask2 owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void run() {
        owner.visitor.removeView(view);
    }
}

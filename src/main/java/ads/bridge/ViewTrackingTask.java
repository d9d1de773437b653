package ads.bridge;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

public final class ViewTrackingTask extends ErrorReportingTask {

    public final Activity activity;
    public final View view;
    public final ViewTracker2 owner;

    public ViewTrackingTask(ViewTracker2 viewTracker2, Activity activity2, View view2) {
        this.owner = viewTracker2;
        this.activity = activity2;
        this.view = view2;
    }

    @Override
    public final void execute() {
        ViewTracker2 viewTracker2 = this.owner;
        viewTracker2.ignoredViews.clear();
        Class adapterClass = viewTracker2.adapterClass;
        boolean strict = viewTracker2.config.strict;
        ArrayList ignoredViews = viewTracker2.ignoredViews;
        ArrayList ignoredClasses = viewTracker2.config.ignoredClasses;
        ArrayList ignoredViewClasses = viewTracker2.config.ignoredViewClasses;
        View view2 = this.view;
        if (view2 != null) {
            WebViewScanner.scanView(view2, adapterClass, null, false, strict, ignoredClasses, ignoredViewClasses, ignoredViews);
        } else {
            WebViewScanner.scanActivity(this.activity, adapterClass, -1, null, false, strict, ignoredClasses, ignoredViewClasses, ignoredViews);
        }
        Class cls = viewTracker2.adapterClass;
        if (WebViewScanner.matches(view2, cls, null, viewTracker2.config.ignoredClasses, viewTracker2.config.ignoredViewClasses)) {
            ignoredViews.add(view2);
        }
        ArrayList arrayList = new ArrayList(ignoredViews);
        if (viewTracker2.config.async) {
            EventDispatcher.postAsync(new ListDispatchTask2(this, arrayList));
        } else {
            ViewTracker2.scanViews(viewTracker2, arrayList);
        }
    }
}

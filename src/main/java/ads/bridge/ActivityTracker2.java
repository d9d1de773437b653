package ads.bridge;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import ads.core.AdLoadCallback2;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class ActivityTracker2 extends AbstractWebViewTracker2 implements ActivityCallbacks2 {
    public static final String LABEL = StringFog.decrypt("", "");
    public static final String DETAIL = StringFog.decrypt("", "");
    public boolean flagFour;
    public boolean flagOne;
    public boolean flagThree;
    public boolean flagTwo;
    public ActivityLifecycleListener lifecycleListener;
    public RemoteConfig config;
    public Class targetClass;

    public ActivityTracker2(AdLoadCallback2 baseMatcher) {
        super(baseMatcher);
    }

    @Override
    public final AbstractWebViewTracker createState() {
        return new WebViewInfoReader();
    }

    @Override
    public final View findView(Object activity) {
        return ((Activity) activity).findViewById(android.R.id.content);
    }

    @Override
    public final void collectViews(Object activity, ArrayList arrayList) {
        Activity target = (Activity) activity;
        RemoteConfig config = this.config;
        ViewFinder.findViews(target, WebView.class, config.priority, config.location, false, false, null, config.filters, arrayList);
    }

    @Override
    public final JsBridgeCallbacks createRenderer() {
        return this;
    }

    public static boolean matchesTarget(ActivityTracker2 tracker, Activity activity) {
        tracker.getClass();
        Class activityClass = activity.getClass();
        Class targetClass = tracker.targetClass;

        if (targetClass == null)
            return false;
        // Exact class match when verified, otherwise subclasses match too
        if (tracker.config.verified)
            return targetClass.equals(activityClass);
        return targetClass.isAssignableFrom(activityClass);
    }

    @Override
    public final void onActivityPaused2(Activity activity) {
        TaskRunner3.enqueue(new CheckActivityTask(this, activity));
    }

    @Override
    public final void onActivityStopped2(Activity activity) {
        TaskRunner3.enqueue(new ActivityClickTracker(this, activity));
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ActivityStateRestorer task = new ActivityStateRestorer(this, activity, savedInstanceState);
        if (config.enabled) {
            TaskRunner3.execute(task);
        } else {
            TaskRunner3.submit(task);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        ActivityFinishTask task = new ActivityFinishTask(this, activity);
        if (config.enabled) {
            TaskRunner3.execute(task);
        } else {
            TaskRunner3.submit(task);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        TaskRunner3.enqueue(new ActivityPauseTask(this, activity));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        ActivityResumeTask task = new ActivityResumeTask(this, activity);
        if (config.enabled) {
            TaskRunner3.execute(task);
        } else {
            TaskRunner3.submit(task);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        SaveStateTask fge = new SaveStateTask(this, activity, outState);
        if (this.config.enabled) {
            TaskRunner3.execute(fge);
        } else {
            TaskRunner3.submit(fge);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        TaskRunner3.enqueue(new ActivityTask2(this, activity));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        ActivityCleanupTask task = new ActivityCleanupTask(this, activity);
        if (config.enabled) {
            TaskRunner3.execute(task);
        } else {
            TaskRunner3.submit(task);
        }
    }
}

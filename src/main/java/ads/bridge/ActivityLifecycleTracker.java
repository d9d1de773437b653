package ads.bridge;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ActivityLifecycleTracker extends ListenerRegistry2 implements Application.ActivityLifecycleCallbacks {
    public final WeakHashMap<Activity, Boolean> startedActivities = new WeakHashMap<>();
    public WeakReference<Application> applicationRef;
    public WeakReference<Activity> resumedActivity;

    @Override
    public synchronized boolean hasStartedActivities() {
        return startedActivities.size() > 0;
    }

    public void dispatchStarted(Activity activity) {
        ArrayList<ActivityCallbacks2> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<>(this.listeners);
        }
        for (ActivityCallbacks2 listener : snapshot) {
            listener.onActivityPaused2(activity);
        }
    }

    public void dispatchStopped(Activity activity) {
        ArrayList<ActivityCallbacks2> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<>(this.listeners);
        }
        for (ActivityCallbacks2 listener : snapshot) {
            listener.onActivityStopped2(activity);
        }
    }

    @Override
    public Activity getCurrentActivity() {
        if (resumedActivity != null) {
            return resumedActivity.get();
        }
        return null;
    }

    @Override
    public void init(Application application, Activity current) {
        synchronized (this) {
            if (applicationRef == null) {
                applicationRef = new WeakReference<>(application);
                if (current != null) {
                    resumedActivity = new WeakReference<>(current);
                    TaskRunner3.submit(new ActivityTask(current));
                    synchronized (this) {
                        startedActivities.put(current, Boolean.TRUE);
                    }
                }
                application.registerActivityLifecycleCallbacks(this);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        try {
            synchronized (ListenerRegistry2.class) {
                if (resumedActivity == null) {
                    resumedActivity = new WeakReference<>(activity);
                    TaskRunner3.submit(new ActivityTask(activity));
                    ListenerRegistry2.class.notifyAll();
                }
            }
            for (ActivityCallbacks2 cb : this.snapshotListeners()) {
                cb.onActivityCreated(activity, savedInstanceState);
            }
        } catch (Exception e) {
            BridgeBase.reportException(e, StringFog.decrypt("", ""), false, StringFog.decrypt("", ""));
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        try {
            ArrayList<ActivityCallbacks2> snapshot;
            synchronized (this) {
                snapshot = new ArrayList<>(this.listeners);
            }
            for (ActivityCallbacks2 listener : snapshot) {
                listener.onActivityDestroyed(activity);
            }
        } catch (Exception e) {
            BridgeBase.reportException(e, StringFog.decrypt("", ""), false, StringFog.decrypt("", ""));
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        try {
            ArrayList<ActivityCallbacks2> snapshot;
            synchronized (this) {
                snapshot = new ArrayList<>(this.listeners);
            }
            for (ActivityCallbacks2 listener : snapshot) {
                listener.onActivityPaused(activity);
            }
        } catch (Exception e) {
            BridgeBase.reportException(e, StringFog.decrypt("", ""), false, StringFog.decrypt("", ""));
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        try {
            resumedActivity = new WeakReference<>(activity);
            TaskRunner3.submit(new ActivityTask(activity));
            ArrayList<ActivityCallbacks2> snapshot;
            synchronized (this) {
                snapshot = new ArrayList<>(this.listeners);
            }
            for (ActivityCallbacks2 listener : snapshot) {
                listener.onActivityResumed(activity);
            }
        } catch (Exception e) {
            BridgeBase.reportException(e, StringFog.decrypt("", ""), false, StringFog.decrypt("", ""));
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        try {
            ArrayList<ActivityCallbacks2> snapshot;
            synchronized (this) {
                snapshot = new ArrayList<>(this.listeners);
            }
            for (ActivityCallbacks2 listener : snapshot) {
                listener.onActivitySaveInstanceState(activity, outState);
            }
        } catch (Exception e) {
            BridgeBase.reportException(e, StringFog.decrypt("", ""), false, StringFog.decrypt("", ""));
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        try {
            if (resumedActivity == null) {
                resumedActivity = new WeakReference<>(activity);
                TaskRunner3.submit(new ActivityTask(activity));
            }
            synchronized (this) {
                startedActivities.put(activity, Boolean.TRUE);
            }
            for (ActivityCallbacks2 cb : this.snapshotListeners()) {
                cb.onActivityStarted(activity);
            }
            if (!activity.getLocalClassName().equals(EXCLUDED_ACTIVITY_ON_START)) {
                synchronized (this) {
                    if (startedActivities.size() == 1 && !changingConfigurations) {
                        dispatchStopped(activity);
                    }
                }
            }
        } catch (Exception e) {
            BridgeBase.reportException(e, StringFog.decrypt("", ""), false, StringFog.decrypt("", ""));
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        try {
            for (ActivityCallbacks2 cb : this.snapshotListeners()) {
                cb.onActivityStopped(activity);
            }
            changingConfigurations = activity.isChangingConfigurations();
            int remaining = -1;
            synchronized (this) {
                if (startedActivities.containsKey(activity) && !activity.getLocalClassName().equals(EXCLUDED_ACTIVITY_ON_STOP)) {
                    startedActivities.remove(activity);
                    remaining = startedActivities.size();
                }
            }
            if (remaining > -1 && remaining == 0 && !changingConfigurations) {
                dispatchStarted(activity);
            }
        } catch (Exception e) {
            BridgeBase.reportException(e, StringFog.decrypt("", ""), false, StringFog.decrypt("", ""));
        }
    }

    private static final String EXCLUDED_ACTIVITY_ON_START = StringFog.decrypt("", "");
    private static final String EXCLUDED_ACTIVITY_ON_STOP = StringFog.decrypt("", "");
}

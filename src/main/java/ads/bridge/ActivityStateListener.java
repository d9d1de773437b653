package ads.bridge;

import android.app.Activity;

public interface ActivityStateListener {
    void onActivityStopped(Activity currentActivity);

    void onActivityPaused(Activity currentActivity);
}

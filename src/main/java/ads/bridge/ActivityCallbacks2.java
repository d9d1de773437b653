package ads.bridge;

import android.app.Activity;
import android.app.Application;

public interface ActivityCallbacks2 extends Application.ActivityLifecycleCallbacks {
    void onActivityPaused2(Activity activity);
    void onActivityStopped2(Activity activity);
}

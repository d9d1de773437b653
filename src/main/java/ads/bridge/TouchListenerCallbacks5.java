package ads.bridge;

import android.view.View;

public interface TouchListenerCallbacks5 {
    void attach(ClickListenerWrapper clickListenerWrapper, View view);
}

package ads.bridge;

import android.view.MotionEvent;
import android.view.View;

public interface TouchListener {
    boolean onTouch(TouchForwardingListener touchForwardingListener, View view, MotionEvent motionEvent);
}

package ads.bridge;

import android.view.MotionEvent;
import android.view.View;

public final class TouchEventListener implements TouchListener {
    public final AdOverlayManager owner;

    public TouchEventListener(AdOverlayManager owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(TouchForwardingListener listener, View view, MotionEvent event) {
        AdOverlayManager.dispatchTouchEvent(owner, event);
        return true;
    }
}

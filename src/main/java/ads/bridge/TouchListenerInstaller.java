package ads.bridge;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

// Wraps the touch listeners of a view tree; nested groups are handled in later posts to the main looper.
public final class TouchListenerInstaller extends ErrorReportingTask {
    public final AdOverlayManager owner;
    public final ViewGroup container;
    public final TouchEventListener touchListener;
    public final LayoutChangeListener2 layoutChangeListener;

    public TouchListenerInstaller(AdOverlayManager owner, ViewGroup container, TouchEventListener touchListener, LayoutChangeListener2 layoutChangeListener) {
        this.owner = owner;
        this.container = container;
        this.touchListener = touchListener;
        this.layoutChangeListener = layoutChangeListener;
    }

    @Override
    public void execute() {
        AdOverlayManager owner = this.owner;
        owner.getClass();
        ViewGroup container = this.container;

        View.OnTouchListener existing = ViewListeners.getTouchListener(container);
        if (!(existing instanceof TouchForwardingListener)) {
            container.setOnTouchListener(new TouchForwardingListener(existing, touchListener));
        }

        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof ViewGroup) {
                ViewGroup childVg = (ViewGroup) child;
                owner.getClass();
                TouchEventListener nestedListener = new TouchEventListener(owner);
                new Handler(Looper.getMainLooper()).post(
                    new TouchListenerInstaller(owner, childVg, nestedListener, layoutChangeListener));
            } else {
                owner.getClass();
                View.OnTouchListener nestedTouch = ViewListeners.getTouchListener(child);
                if (!(nestedTouch instanceof TouchForwardingListener)) {
                    child.setOnTouchListener(new TouchForwardingListener(nestedTouch, touchListener));
                }
            }
        }

        LayoutChangeListener2 listener = this.layoutChangeListener;
        container.removeOnLayoutChangeListener(listener);
        container.addOnLayoutChangeListener(listener);
    }
}

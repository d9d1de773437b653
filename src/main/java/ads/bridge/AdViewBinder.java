package ads.bridge;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class AdViewBinder implements ViewTrackerListener {
    public final AdOverlayManager owner;

    public AdViewBinder(AdOverlayManager overlayManager) {
        this.owner = overlayManager;
    }

    @Override
    public final void onViewAttached(View rootView) {
        LogConfig config = LogConfig.getInstance();
        boolean disabled;
        synchronized (config) {
            disabled = config.disabled;
        }
        if (!disabled) {
            if (rootView instanceof ViewGroup) {
                ViewGroup topView = (ViewGroup) rootView;
                if (topView.getContext() instanceof Activity) {
                    ViewGroup current = (ViewGroup) ((Activity) topView.getContext()).findViewById(android.R.id.content);
                    this.owner.getClass();
                    if (current != null) {
                        ViewGroup previous = current;
                        // Climb from the activity's content view toward the attached root view
                        while (true) {
                            if (current != null) {
                                ViewParent parentContainer = current.getParent();
                                if (parentContainer == topView) {
                                    if (previous != current) {
                                        topView = previous;
                                        break;
                                    }
                                } else if (parentContainer instanceof ViewGroup) {
                                    ViewGroup next = (ViewGroup) parentContainer;
                                    previous = current;
                                    current = next;
                                    continue;
                                }
                            }
                            topView = current;
                            break;
                        }
                    }
                }
                AdOverlayManager ref = this.owner;
                ref.getClass();
                AdOverlayManager.attachOverlay(ref, topView, new LayoutChangeListener2(ref, topView));
            }
        } else {
            this.owner.removeOverlays();
        }
    }

    @Override
    public final void onViewDetached(View view) {
    }
}

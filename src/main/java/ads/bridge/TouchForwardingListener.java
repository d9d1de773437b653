package ads.bridge;

import android.view.MotionEvent;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class TouchForwardingListener extends ValueHolder implements View.OnTouchListener {

    public final TouchListener interceptor;
    public static final String LOG_TAG = StringFog.decrypt("", "");

    public TouchForwardingListener(View.OnTouchListener original, TouchListener tracker) {
        super(original);
        this.interceptor = tracker;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        TouchListener tracker;
        try {
            tracker = this.interceptor;
            tracker.onTouch(this, v, event);
        } catch (Throwable t) {
            LogUtil.logError(t, LOG_TAG, false, StringFog.decrypt("", ""));
        }
        Object listener = this.value;
        if (listener != null) {
            return ((View.OnTouchListener) listener).onTouch(v, event);
        }
        return false;
    }
}

package ads.bridge;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Calendar;

public final class TouchRecordTask extends ErrorReportingTask {
    public final AdOverlayManager tracker;
    public final MotionEvent event;

    public TouchRecordTask(AdOverlayManager tracker, MotionEvent motionEvent) {
        this.tracker = tracker;
        this.event = motionEvent;
    }

    @Override
    public final void execute() {
        try {
            int x = Math.round(this.event.getRawX());
            int y = Math.round(this.event.getRawY());
            if (x < 0 || y < 0
                    || x > JsonMerger.toJsonObject(ActivityTracker.getDeviceInfo(), false).optInt(ActivityTracker.WIDTH_KEY)
                    || y > JsonMerger.toJsonObject(ActivityTracker.getDeviceInfo(), false).optInt(ActivityTracker.HEIGHT_KEY)) {
                AdLog.logError(StringFog.decrypt("", ""),
                        StringFog.decrypt("",
                                "") + x +
                                StringFog.decrypt("", "") + y +
                                StringFog.decrypt("", ""));
            } else {
                long systemTime = Calendar.getInstance().getTimeInMillis();
                long elapsedRealTime = SystemClock.elapsedRealtime();
                OverlayState eventData = new OverlayState(systemTime, x, y, elapsedRealTime);
                AdOverlayManager tracker = this.tracker;
                synchronized (tracker) {
                    tracker.state = eventData;
                }
            }
        } catch (Throwable th) {
            BridgeBase.reportError(th, StringFog.decrypt("", ""), false, StringFog.decrypt("", ""));
        }
    }
}

package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.util.Set;

public final class InitFailureNotifier extends ErrorReportingTask {
    public final Set listeners;
    public final ISAdQualityInitError error;
    public final String message;

    public InitFailureNotifier(Set listeners, ISAdQualityInitError error, String message) {
        this.listeners = listeners;
        this.error = error;
        this.message = message;
    }

    @Override
    public final void execute() {
        Set set = this.listeners;
        java.util.Iterator it = set.iterator();
        while (it.hasNext()) {
            ISAdQualityInitListener listener = (ISAdQualityInitListener) it.next();
            if (listener != null) {
                listener.adQualitySdkInitFailed(this.error, this.message);
            }
        }
        set.clear();
    }
}

package ads.bridge;

import ads.session.SessionHolder;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

/**
 * Reposts the session's pending action after a configured delay.
 */
public final class ReloadTask extends ErrorReportingTask {

    public final AdLoadController owner;
    public final int attempt;

    public ReloadTask(AdLoadController owner, int attempt) {
        this.owner = owner;
        this.attempt = attempt;
    }

    @Override
    public final void execute() {
        SessionHolder session = owner.controller;

        int delay;
        if (((AdSessionManager) session.session).getSessionConfig() != null
                && attempt >= ((AdSessionManager) session.session).getSessionConfig().getMaxItems()) {
            delay = 0;
        } else {
            AdSessionManager ctrl = (AdSessionManager) session.session;
            if (ctrl.getSessionConfig() != null && !InstanceHolder.getInstance().disabled) {
                AdConfigReader cfg = ctrl.getSessionConfig();
                JSONObject data;
                synchronized (cfg) {
                    data = (JSONObject) cfg.data;
                }
                delay = data.optInt(
                        StringFog.decrypt("", ""), cfg.timeoutMillis);
            } else {
                delay = 100;
            }
        }

        // Replace pending callbacks with one posted after the delay
        AdSessionManager ctrl = (AdSessionManager) session.session;
        ctrl.handler.removeCallbacksAndMessages(null);
        ctrl.handler.postDelayed(new RetryAction(ctrl), delay);
    }
}

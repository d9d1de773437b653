package app.actions2;

import android.content.Context;

import com.inmobi.media.Fj;
import com.inmobi.media.vn;
import com.brisania.earphonemodeoffon.feature.healthcheck.HealthCheckActivity;

import activitycompose.ContentHost;
import base.Unit;
import common.PreferenceStores;
import healthcheck.HealthCheckContent;
import lambdas.ComposableLambda;

/**
 * The target's type changes with kind; kind 2 expects a Context and any kind above 2 a health
 * check activity.
 */
public final class SupplierDispatcher8 implements functions.NoArgAction {
    public final int kind;
    public final Object target;

    public SupplierDispatcher8(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                return Fj.l((Fj) obj);
            case 1:
                return vn.a((vn) obj);
            case 2:
                // Opens the preference store named "user_segmentation" from the given context.
                return PreferenceStores.open((Context) obj, "user_segmentation");
            default:
                int i = HealthCheckActivity.DEFAULT_CODE;
                HealthCheckActivity healthCheckActivity = (HealthCheckActivity) obj;
                HealthCheckContent content = new HealthCheckContent(healthCheckActivity);
                // Sets the screen content to a composable wrapping the health check content, built
                // for this activity.
                ContentHost.setContent(healthCheckActivity, new ComposableLambda(1797257506, content, true));
                return Unit.INSTANCE;
        }
    }
}

/*
 * Zero-argument function switching on kind over one target. Kinds 0 and 1 return static calls.
 * Kind 2 returns a preference store file. Any other kind sets the health-check activity's Compose
 * content.
 */
package app.actions2;

import android.content.Context;

import com.inmobi.media.Fj;
import com.inmobi.media.vn;
import com.brisania.earphonemodeoffon.feature.healthcheck.HealthCheckActivity;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.datastore.preferences.PreferenceDataStoreFile;

import com.brisania.earphonemodeoffon.feature.healthcheck.HealthCheckContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SupplierDispatcher8 implements Function0<Object> {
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
                // The file of the preference store named "user_segmentation" under the given context.
                return PreferenceDataStoreFile.preferencesDataStoreFile((Context) obj, "user_segmentation");
            default:
                HealthCheckActivity healthCheckActivity = (HealthCheckActivity) obj;
                HealthCheckContent content = new HealthCheckContent(healthCheckActivity);
                // No parent composition is given, and the content object is wrapped as a tracked
                // composable lambda so it can serve as the screen's two-argument composable.
                ComponentActivityKt.setContent(healthCheckActivity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1797257506, true, content));
                return Unit.INSTANCE;
        }
    }
}

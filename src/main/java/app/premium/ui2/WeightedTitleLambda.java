/*
 * When invoked with a Composer, calls HealthComponentsKt.showScoreRing with the stored int score,
 * float progress, long color and title, then the Composer, updateChangedFlags(changed | 1) and the
 * stored defaults mask, and returns Unit.
 */
package app.premium.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Re-invokes HealthComponentsKt.showScoreRing with the captured score, progress, color and title.
 */
public final class WeightedTitleLambda implements Function2 {
    public final int score;
    public final float progress;
    public final long color;
    public final String title;
    public final int changed;
    /**
     * Passed on without change; only changed gets bit 0 set.
     */
    public final int defaults;

    public WeightedTitleLambda(int score, float progress, long color, String title, int changed, int defaults) {
        this.score = score;
        this.progress = progress;
        this.color = color;
        this.title = title;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument only gets a null check.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // For example, 20 becomes 21.
        int flags = this.changed | 1;
        HealthComponentsKt.showScoreRing(this.score, this.progress, this.color, this.title, composer, RecomposeScopeImplKt.updateChangedFlags(flags), this.defaults);
        return Unit.INSTANCE;
    }
}

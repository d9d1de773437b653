/*
 * Stores the arguments of one LanguageSelector call and replays them, together with the Composer
 * and updated flags, each time Compose invokes this lambda.
 */
package onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class RecomposeWithTextInput implements Function2 {
    public final boolean selected;
    public final String text;
    public final boolean enabled;
    public final Function1 onSelect;
    public final Function1 onToggle;
    public final int changedFlags;

    /**
     * The constructor takes text first, then selected and enabled, then the two callbacks, and
     * invoke passes them to LanguageSelector in that same order. A caller must not confuse the two
     * booleans or the two Function1 values, since nothing checks them.
     */
    public RecomposeWithTextInput(String str, boolean z, boolean z2, Function1 oneArgAction, Function1 oneArgAction2, int i) {
        this.selected = z;
        this.text = str;
        this.enabled = z2;
        this.onSelect = oneArgAction;
        this.onToggle = oneArgAction2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        OnboardingScreensKt.LanguageSelector(this.text, this.selected, this.enabled, this.onSelect, this.onToggle, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

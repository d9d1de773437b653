/*
 * Compose restart callback that calls one of two composables again with the arguments captured at
 * construction. The constructor that is used fixes kind, so the target type always matches its
 * branch. The composer comes from the first argument, and the saved changed mask is passed through
 * updateChangedFlags with its lowest bit set.
 */
package app.premium2;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.premium.ui2.PostFixUpsellDialogKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Recomposition callback whose target type depends on kind. Kind 0 holds a second Function0 for
 * the premium prompt, and kind 1 holds an Activity for the post-fix upsell.
 */
public final class ActivityHandler implements Function2 {
    public final int kind;
    public final Object target;
    public final Function0 callback;
    public final int changed;
    // (activity, callback, changed)
    public ActivityHandler(Activity activity, Function0 callback, int changed) {
        this.kind = 1;
        this.target = activity;
        this.callback = callback;
        this.changed = changed;
    }
    // (callback, secondCallback, changed)
    public ActivityHandler(Function0 callback, Function0 secondCallback, int changed) {
        this.kind = 0;
        this.callback = callback;
        // The second callback is kept in the shared target field, which is why kind 0 casts target
        // back to Function0.
        this.target = secondCallback;
        this.changed = changed;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                return showPremiumPrompt(composer);
            default:
                return showPostFixUpsell(composer);
        }
    }
    private Unit showPremiumPrompt(Composer composer) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The callback and the target go in that order, so the first constructor parameter becomes
        // the card's first callback.
        SpeakerCleanScreenKt.PremiumPromptCard(this.callback, (Function0) this.target, composer, flags);
        return Unit.INSTANCE;
    }
    private Unit showPostFixUpsell(Composer composer) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PostFixUpsellDialogKt.PostFixUpsellDialog((Activity) this.target,
                this.callback, composer, flags);
        return Unit.INSTANCE;
    }
}

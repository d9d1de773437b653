/*
 * Compose restart callback that calls SpeakerCleanScreen again with the dismiss callback,
 * speaker-clean view model, premium view model, ad strategy and padding captured at construction,
 * in that same order. The first argument supplies the composer, the second is only unboxed, and
 * the stored changed mask gets its lowest bit set before updateChangedFlags.
 */
package app.premium2;

import androidx.compose.foundation.layout.PaddingValues;
import ads.hybrid.HybridAdStrategy;
import app.albedor.SpeakerCleanViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.galtafen.core.monetization.premium.PremiumViewModelV2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class PremiumScreenAction implements Function2 {
    public final Function0 onDismiss;
    public final SpeakerCleanViewModel viewModel;
    public final PremiumViewModelV2 premiumViewModel;
    public final HybridAdStrategy adStrategy;
    public final PaddingValues cardScope;
    public final int changed;
    // (onDismiss, viewModel, premiumViewModel, adStrategy, cardScope, changed)
    public PremiumScreenAction(Function0 onDismiss, SpeakerCleanViewModel viewModel, PremiumViewModelV2 premiumViewModel, HybridAdStrategy adStrategy, PaddingValues cardScope, int changed) {
        this.onDismiss = onDismiss;
        this.viewModel = viewModel;
        this.premiumViewModel = premiumViewModel;
        this.adStrategy = adStrategy;
        this.cardScope = cardScope;
        this.changed = changed;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // For a stored changed value of 0, the value passed to updateChangedFlags is 1.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SpeakerCleanScreenKt.SpeakerCleanScreen(this.onDismiss, this.viewModel, this.premiumViewModel, this.adStrategy, this.cardScope, composer, flags);
        return Unit.INSTANCE;
    }
}

package app.premium2;

import layout.CardScope;
import ads.hybrid.HybridAdStrategy;
import app.albedor.SpeakerCleanViewModel;
import runtime.Composer;
import compose.ComposeUtils;
import com.galtafen.core.monetization.premium.PremiumViewModelV2;
import lang.Unit;
import functions.Function2;
import functions.NoArgAction;

/**
 * Recomposition callback that re-invokes SpeakerCleanScreen with the same captured dependencies
 * and the caller's changed bits, with the low bit forced on.
 */
public final class PremiumScreenAction implements Function2 {
    public final NoArgAction onDismiss;
    public final SpeakerCleanViewModel viewModel;
    public final PremiumViewModelV2 premiumViewModel;
    public final HybridAdStrategy adStrategy;
    public final CardScope cardScope;
    public final int changed;
    // (onDismiss, viewModel, premiumViewModel, adStrategy, cardScope, changed)
    public PremiumScreenAction(NoArgAction onDismiss, SpeakerCleanViewModel viewModel, PremiumViewModelV2 premiumViewModel, HybridAdStrategy adStrategy, CardScope cardScope, int changed) {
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
        int flags = ComposeUtils.changedFlags(this.changed | 1);
        // The argument order matches SpeakerCleanScreen: onDismiss, viewModel, premiumViewModel,
        // adStrategy, cardScope, composer, flags.
        SpeakerCleanScreenKt.SpeakerCleanScreen(this.onDismiss, this.viewModel, this.premiumViewModel, this.adStrategy, this.cardScope, composer, flags);
        return Unit.INSTANCE;
    }
}

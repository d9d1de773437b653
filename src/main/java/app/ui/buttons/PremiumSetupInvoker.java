/*
 * Compose recompose lambda that re-calls PremiumSoundTestScreen with the test view model, premium
 * view model, ad strategy, padding and callback captured at construction.
 */
package app.ui.buttons;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.galtafen.core.monetization.premium.PremiumViewModelV2;

import ads.hybrid.HybridAdStrategy;

import kotlin.Unit;

import soundtest.domain.TestViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PremiumSetupInvoker implements Function2 {
    public final TestViewModel source;
    public final PremiumViewModelV2 viewModel;
    public final HybridAdStrategy owner;
    public final PaddingValues store;
    public final Function0 callback;
    public final int mode;

    /**
     * Arguments are stored and forwarded in this order, so the constructor, the fields and the
     * call below must stay aligned if the screen's signature changes.
     */
    public PremiumSetupInvoker(TestViewModel testViewModel, PremiumViewModelV2 premiumViewModelV2, HybridAdStrategy hybridAdStrategy, PaddingValues store, Function0 function0, int i) {
        this.source = testViewModel;
        this.viewModel = premiumViewModelV2;
        this.owner = hybridAdStrategy;
        this.store = store;
        this.callback = function0;
        this.mode = i;
    }

    /**
     * The Integer argument is only checked for null through getClass; the changed mask passed on
     * is mode with its lowest bit set, adjusted by updateChangedFlags.
     */
    @Override
    public final Object invoke(Object composer, Object i) {
        ((Integer) i).getClass();
        SoundTestComposables.PremiumSoundTestScreen(this.source, this.viewModel, this.owner, this.store, this.callback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.mode | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Function2 that a composer calls to run PremiumScreenKtKt.PremiumScreen again with the scaffold
 * state, coroutine scope, premium view model, ad strategy and in-app view model it captured. The
 * composer comes from the call, while every other argument comes from the fields. The changed
 * integer from the call is unboxed but ignored in favour of the stored flags.
 */
package app.feature;

import androidx.compose.material.ScaffoldState;

import ads.hybrid.HybridAdStrategy;

import app.dravozo.ui.InAppViewModel;

import com.galtafen.core.monetization.premium.PremiumViewModelV2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class PremiumScreenWrapper implements Function2 {
    /**
     * The ScaffoldState the premium screen was first composed with.
     */
    public final ScaffoldState item;
    public final CoroutineScope scope;
    public final PremiumViewModelV2 viewModel;
    public final HybridAdStrategy adStrategy;
    public final InAppViewModel inAppViewModel;
    public final int changedFlags;

    public PremiumScreenWrapper(ScaffoldState item, CoroutineScope scope, PremiumViewModelV2 viewModel, HybridAdStrategy adStrategy,
                                InAppViewModel inAppViewModel, int changedFlags) {
        this.item = item;
        this.scope = scope;
        this.viewModel = viewModel;
        this.adStrategy = adStrategy;
        this.inAppViewModel = inAppViewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // ORing in 1 before updateChangedFlags marks the call as forced, so PremiumScreen
        // recomposes with the stored arguments.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Arguments go in PremiumScreen's parameter order, with the composer and changed flags
        // after the five stored values.
        PremiumScreenKtKt.PremiumScreen(this.item, this.scope, this.viewModel, this.adStrategy, this.inAppViewModel, composer, changed, 0);
        return Unit.INSTANCE;
    }
}

package app.feature;

import components.Item;

import ads.hybrid.HybridAdStrategy;

import app.dravozo.ui.InAppViewModel;

import com.galtafen.core.monetization.premium.PremiumViewModelV2;

import compose.ComposeUtils;

import coroutines.CoroutineScope;

import functions.Function2;

import lang.Unit;

import runtime.Composer;

/**
 * Recompose callback for PremiumScreen; it holds the item, scope, view models and ad strategy
 * captured at creation.
 */
public final class PremiumScreenWrapper implements Function2 {
    public final Item item;
    public final CoroutineScope scope;
    public final PremiumViewModelV2 viewModel;
    public final HybridAdStrategy adStrategy;
    public final InAppViewModel inAppViewModel;
    public final int changedFlags;

    public PremiumScreenWrapper(Item item, CoroutineScope scope, PremiumViewModelV2 viewModel, HybridAdStrategy adStrategy,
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
        // The incoming changed value is ignored; bit 0 is ORed into the stored flags so
        // PremiumScreen runs again instead of being skipped.
        int changed = ComposeUtils.markChanged(this.changedFlags | 1);
        PremiumScreenKt.PremiumScreen(this.item, this.scope, this.viewModel, this.adStrategy, this.inAppViewModel, composer, changed);
        return Unit.INSTANCE;
    }
}

/*
 * Acts as a Compose restart lambda for the premium settings screen. It captures every argument of
 * PremiumScreenKt.PremiumSettings together with the change flags from the original call. When
 * Compose invokes it with a Composer, it calls PremiumSettings again with the same arguments.
 * Field names do not match their types in several places, so the constructor's positional order is
 * what matters.
 */
package app.premium.callbacks;

import androidx.compose.foundation.layout.PaddingValues;

import app.settings2.MainViewModel;

import com.galtafen.core.monetization.premium.PremiumViewModelV2;

import ads.hybrid.HybridAdStrategy;

import app.update.UpdateCheckHelper;

import onboarding2.OnboardingManager;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PremiumScreenContent implements Function2 {
   public final Function0 onBackClick;
   public final Function0 onUpgradeClick;
   public final Function0 onRestoreClick;
   public final MainViewModel mainViewModel;
   public final PremiumViewModelV2 premiumViewModel;
   public final HybridAdStrategy purchaseHandler;
   public final PaddingValues navController;
   public final UpdateCheckHelper navigationState;
   public final Function0 onCloseClick;
   public final OnboardingManager settings;
   /**
    * This is the Compose changed bitmask from the original call, adjusted by updateChangedFlags
    * before each reuse.
    */
   public final int changedFlags;

   public PremiumScreenContent(Function0 onBackClick, Function0 onUpgradeClick, Function0 onRestoreClick, MainViewModel mainViewModel, PremiumViewModelV2 premiumViewModel, HybridAdStrategy purchaseHandler, PaddingValues navController, UpdateCheckHelper navigationState, Function0 onCloseClick, OnboardingManager settings, int changedFlags) {
      this.onBackClick = onBackClick;
      this.onUpgradeClick = onUpgradeClick;
      this.onRestoreClick = onRestoreClick;
      this.mainViewModel = mainViewModel;
      this.premiumViewModel = premiumViewModel;
      this.purchaseHandler = purchaseHandler;
      this.navController = navController;
      this.navigationState = navigationState;
      this.onCloseClick = onCloseClick;
      this.settings = settings;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The second argument is ignored; the flags always come from the stored changedFlags.
      Composer composer = (Composer) composerArg;
      // the low bit forces the content to be recomposed with the stored flags
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      // Arguments go out in the order they were captured, so PremiumSettings receives a
      // PaddingValues seventh and an UpdateCheckHelper eighth, whatever the field names suggest.
      PremiumScreenKt.PremiumSettings(this.onBackClick, this.onUpgradeClick, this.onRestoreClick, this.mainViewModel, this.premiumViewModel, this.purchaseHandler, this.navController, this.navigationState, this.onCloseClick, this.settings, composer, flags);
      return Unit.INSTANCE;
   }
}

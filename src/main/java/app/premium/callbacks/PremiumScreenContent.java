package app.premium.callbacks;

import F.u0_2;

import app.settings2.SettingsViewModel;

import com.galtafen.core.monetization.premium.PremiumViewModelV2;

import ads.hybrid.HybridAdStrategy;

import navigation.NavigationState;

import onboarding2.OnboardingManager;

import Jc.f_2;

import c0.k_2;

import mc.t_2;

import zc.a_2;
import zc.p_2;

/**
 * Holds every argument of one PremiumSettings call so the same content can be invoked again later
 * with identical inputs.
 */
public final class PremiumScreenContent implements p_2 {
   public final a_2 onBackClick;
   public final a_2 onUpgradeClick;
   public final a_2 onRestoreClick;
   public final SettingsViewModel mainViewModel;
   public final PremiumViewModelV2 premiumViewModel;
   public final HybridAdStrategy purchaseHandler;
   public final u0_2 navController;
   public final NavigationState navigationState;
   public final a_2 onCloseClick;
   public final OnboardingManager settings;
   /**
    * Change bits recorded when this content was first built; they are passed back on every later
    * invocation.
    */
   public final int changedFlags;

   public PremiumScreenContent(a_2 onBackClick, a_2 onUpgradeClick, a_2 onRestoreClick, SettingsViewModel mainViewModel, PremiumViewModelV2 premiumViewModel, HybridAdStrategy purchaseHandler, u0_2 navController, NavigationState navigationState, a_2 onCloseClick, OnboardingManager settings, int changedFlags) {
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
      k_2 composer = (k_2) composerArg;
      // the low bit forces the content to be recomposed with the stored flags
      int flags = f_2.k(this.changedFlags | 1);
      PremiumScreenKt.PremiumSettings(this.onBackClick, this.onUpgradeClick, this.onRestoreClick, this.mainViewModel, this.premiumViewModel, this.purchaseHandler, this.navController, this.navigationState, this.onCloseClick, this.settings, composer, flags);
      return t_2.a;
   }
}

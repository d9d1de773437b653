package app.di;

import com.brisania.earphonemodeoffon.feature.telmera.SwitchActivity;
import com.brisania.earphonemodeoffon.feature.melretra.MelreTraActivity;
import com.brisania.earphonemodeoffon.feature.healthcheck.HealthCheckActivity;
import com.brisania.earphonemodeoffon.feature.home.MainActivity;
import com.brisania.earphonemodeoffon.feature.musicplayer.MusicPlayerActivity;
import com.brisania.earphonemodeoffon.feature.onboarding.OnboardingActivity;
import com.brisania.earphonemodeoffon.feature.premium.PremiumActivity;
import com.brisania.earphonemodeoffon.feature.settings.SettingsActivity;
import com.brisania.earphonemodeoffon.feature.soundtest.SoundTestActivity;
import com.brisania.earphonemodeoffon.feature.albedor.SpeakerCleanActivity;
import com.brisania.earphonemodeoffon.feature.splash.SplashActivity;
import com.brisania.earphonemodeoffon.feature.troubleshooting.TroubleshootingGuideActivity;
import com.brisania.earphonemodeoffon.feature.videoplayer.VideoPlayerActivity;
import com.brisania.earphonemodeoffon.feature.videoplayer.ui.player.PlayerActivity;
import com.brisania.earphonemodeoffon.feature.widget.FloatingWidgetSettingsActivity;

import java.util.Objects;

import checks.ArgumentChecks;
import collections.FrozenMap;
import constants.ModuleFlags;
import deferred.Deferred;
import injection.BindingProvider;
import injection.CachedProvider;
import injection.KeyedMap;
import lifecycle.ViewModelFactories;

/**
 * Fills activity fields from app-wide providers, one method per activity type.
 */
public final class ActivityInjector extends InjectorBase {
  public final AppComponent appComponent;

  public final SingletonComponent singletonComponent;

  public ActivityInjector(AppComponent appComponent,
      SingletonComponent singletonComponent) {
    this.appComponent = appComponent;
    this.singletonComponent = singletonComponent;
  }

  @Override
  public final ViewModelFactories.ViewModelComponent viewModelComponent() {
    // Each call builds a fresh key map and factory.
    KeyedMap keys = createViewModelMap();
    ComponentFactory factory = new ComponentFactory(appComponent, singletonComponent);
    return new ViewModelFactories.ViewModelComponent(keys, factory);
  }

  /**
   * Marks which view model keys are present; every value is true.
   */
  @Override
  public final KeyedMap createViewModelMap() {
    ArgumentChecks.checkNonNegative(16, "expectedSize");
    // The size of 16 matches the sixteen keys added below, and these keys must match those in
    // ViewModelMapModule.
    FrozenMap.Builder builder = new FrozenMap.Builder<>(16);
    Boolean value = Boolean.TRUE;
    builder.put("kb.a", value);
    builder.put("D9.i", value);
    builder.put("o9.h", value);
    builder.put("r9.d", value);
    builder.put("u9.d", value);
    builder.put("ma.f", value);
    builder.put("hb.i", value);
    builder.put("Ra.o", value);
    builder.put("com.galtafen.core.monetization.premium.PremiumViewModelV2", value);
    builder.put("L9.r", value);
    builder.put("L9.t", value);
    // The flags value is read but not used here.
    int flags = ModuleFlags.FLAGS;
    builder.put("P9.s", value);
    builder.put("S9.q", value);
    builder.put("V9.b", value);
    builder.put("nb.e", value);
    builder.put("rb.c", value);
    FrozenMap map = builder.build();
    return new KeyedMap<>(map);
  }

  @Override
  public final ComponentFactory componentFactory() {
    return new ComponentFactory(appComponent, singletonComponent);
  }

  @Override
  public final void injectSplashActivity(SplashActivity activity) {
    activity.analyticsHelper = appComponent.analyticsHelper.get();
    // The provider is still called, so any side effect of creating the value occurs even though
    // the result is discarded.
    o9.h_2 settingsRepository = appComponent.settingsRepository.get();
    activity.inAppViewModel = appComponent.inAppViewModel.get();
    // Only this activity gets the ad controller lazily; the others below call get() right away.
    BindingProvider provider = appComponent.adController;
    // Reuse the provider when it is already lazy, otherwise wrap it in a caching one
    activity.adController = provider instanceof Deferred ? (Deferred) provider : new CachedProvider<>(Objects.requireNonNull(provider));
    activity.adIdManager = appComponent.adIdManager.get();
    activity.appSettingsRepository = appComponent.appSettingsRepository.get();
  }

  @Override
  public final void injectOnboardingActivity(OnboardingActivity activity) {
    activity.analyticsHelper = appComponent.analyticsHelper.get();
    activity.appSettingsRepository = appComponent.appSettingsRepository.get();
    activity.localeManager = appComponent.localeManager.get();
    activity.premiumManager = appComponent.premiumManager.get();
  }

  @Override
  public final void injectMainActivity(MainActivity activity) {
    activity.analyticsHelper = appComponent.analyticsHelper.get();
    activity.updateCheckHelper = appComponent.updateCheckHelper.get();
    activity.appSettingsRepository = appComponent.appSettingsRepository.get();
    // Each get() here is resolved during injection, so a slow provider delays activity setup.
    activity.adController = appComponent.adController.get();
    activity.localeSettings = appComponent.localeSettings.get();
    activity.segmentationRepository = appComponent.segmentationRepository.get();
    activity.userSegmentationRepositoryV2 = appComponent.userSegmentationRepositoryV2.get();
    activity.remoteAdConfig = appComponent.remoteAdConfig.get();
    activity.adUnitResolver = appComponent.adUnitResolverProvider.get();
    activity.premiumViewModel = appComponent.premiumViewModelProvider.get();
  }

  @Override
  public final void injectPremiumActivity(PremiumActivity activity) {
    activity.analyticsHelper = appComponent.analyticsHelper.get();
    activity.premiumViewModel = appComponent.premiumViewModelProvider.get();
    activity.adController = appComponent.adController.get();
  }

  @Override
  public final void injectSettingsActivity(SettingsActivity activity) {
    activity.analyticsHelper = appComponent.analyticsHelper.get();
    activity.adController = appComponent.adController.get();
    activity.premiumViewModel = appComponent.premiumViewModelProvider.get();
    activity.localeSettings = appComponent.localeSettings.get();
    activity.appSettingsRepository = appComponent.appSettingsRepository.get();
    activity.updateCheckHelper = appComponent.updateCheckHelper.get();
  }

  @Override
  public final void injectMelreTraActivity(MelreTraActivity activity) {
    activity.analyticsHelper = appComponent.analyticsHelper.get();
    activity.adController = appComponent.adController.get();
    activity.premiumViewModel = appComponent.premiumViewModelProvider.get();
  }

  @Override
  public final void injectFloatingWidgetSettingsActivity(FloatingWidgetSettingsActivity activity) {
    activity.analyticsHelper = appComponent.analyticsHelper.get();
    activity.adController = appComponent.adController.get();
    activity.premiumViewModel = appComponent.premiumViewModelProvider.get();
  }

  @Override
  public final void injectHealthCheckActivity(HealthCheckActivity activity) {
    activity.analyticsHelper = appComponent.analyticsHelper.get();
    activity.adController = appComponent.adController.get();
    activity.premiumViewModel = appComponent.premiumViewModelProvider.get();
  }

  @Override
  public final void injectSoundTestActivity(SoundTestActivity activity) {
    activity.analyticsHelper = appComponent.analyticsHelper.get();
    activity.adController = appComponent.adController.get();
    activity.premiumViewModel = appComponent.premiumViewModelProvider.get();
    activity.soundTestViewModel = appComponent.soundTestViewModelProvider.get();
    activity.soundTestEngine = appComponent.soundTestEngine.get();
  }

  @Override
  public final void injectTroubleshootingGuideActivity(TroubleshootingGuideActivity activity) {
    activity.analyticsHelper = appComponent.analyticsHelper.get();
    activity.adController = appComponent.adController.get();
    activity.premiumViewModel = appComponent.premiumViewModelProvider.get();
  }

  @Override
  public final void injectSwitchActivity(SwitchActivity activity) {
    activity.analyticsHelper = appComponent.analyticsHelper.get();
    // Fetched and discarded like in the splash activity, keeping provider side effects.
    o9.h_2 settingsRepository = appComponent.settingsRepository.get();
    Ra.o_2 inAppViewModel = appComponent.inAppViewModel.get();
    activity.adController = appComponent.adController.get();
    activity.premiumStatusProvider = appComponent.premiumStatusProvider.get();
    activity.premiumViewModel = appComponent.premiumViewModelProvider.get();
  }

  @Override
  public final void injectPlayerActivity(PlayerActivity activity) {
    activity.analyticsHelper = appComponent.analyticsHelper.get();
    // Fetched and discarded like in the splash activity, keeping provider side effects.
    o9.h_2 settingsRepository = appComponent.settingsRepository.get();
    Ra.o_2 inAppViewModel = appComponent.inAppViewModel.get();
    activity.adController = appComponent.adController.get();
    activity.adConfig = appComponent.adConfig.get();
    activity.metaAdConfig = appComponent.metaAdConfig.get();
    activity.adUnitResolver = appComponent.adUnitResolverProvider.get();
    activity.houseAdLauncher = appComponent.houseAdLauncher.get();
  }

  @Override
  public final void injectMusicPlayerActivity(MusicPlayerActivity activity) {
    activity.analyticsHelper = appComponent.analyticsHelper.get();
    activity.audioPlayerRepository = appComponent.audioPlayerRepository.get();
    activity.settingsRepository = appComponent.settingsRepository.get();
    activity.inAppViewModel = appComponent.inAppViewModel.get();
    activity.adController = appComponent.adController.get();
    activity.premiumViewModel = appComponent.premiumViewModelProvider.get();
  }

  @Override
  public final void injectSpeakerCleanActivity(SpeakerCleanActivity activity) {
    activity.analyticsHelper = appComponent.analyticsHelper.get();
    activity.adController = appComponent.adController.get();
    activity.premiumViewModel = appComponent.premiumViewModelProvider.get();
    activity.albeDorViewModel = appComponent.albeDorViewModelProvider.get();
    activity.albeDor = appComponent.albeDor.get();
  }

  @Override
  public final void injectVideoPlayerActivity(VideoPlayerActivity activity) {
    activity.analyticsHelper = appComponent.analyticsHelper.get();
    activity.settingsRepository = appComponent.settingsRepository.get();
    activity.inAppViewModel = appComponent.inAppViewModel.get();
    activity.adController = appComponent.adController.get();
    activity.premiumViewModel = appComponent.premiumViewModelProvider.get();
  }
}

/*
 * Fills the fields of each screen's activity from the app component's providers, and gives Hilt a
 * key set plus a builder for view model components. Each inject method calls get() when it runs,
 * so the activity receives whatever those providers return at that moment. Only the splash screen
 * defers a dependency, through a lazy wrapper. The key map built here lists the view model class
 * names that Hilt may create through the component. ViewModelMapModule supplies providers under
 * the same string keys. The singleton component is never read by the inject methods; it is only
 * passed on to each ComponentFactory.
 */
package app.di;

import com.brisania.earphonemodeoffon.feature.albedor.SpeakerCleanActivity;
import com.brisania.earphonemodeoffon.feature.healthcheck.HealthCheckActivity;
import com.brisania.earphonemodeoffon.feature.home.MainActivity;
import com.brisania.earphonemodeoffon.feature.melretra.MelreTraActivity;
import com.brisania.earphonemodeoffon.feature.musicplayer.MusicPlayerActivity;
import com.brisania.earphonemodeoffon.feature.onboarding.OnboardingActivity;
import com.brisania.earphonemodeoffon.feature.premium.PremiumActivity;
import com.brisania.earphonemodeoffon.feature.settings.SettingsActivity;
import com.brisania.earphonemodeoffon.feature.soundtest.SoundTestActivity;
import com.brisania.earphonemodeoffon.feature.splash.SplashActivity;
import com.brisania.earphonemodeoffon.feature.telmera.SwitchActivity;
import com.brisania.earphonemodeoffon.feature.troubleshooting.TroubleshootingGuideActivity;
import com.brisania.earphonemodeoffon.feature.videoplayer.VideoPlayerActivity;
import com.brisania.earphonemodeoffon.feature.videoplayer.ui.player.PlayerActivity;
import com.brisania.earphonemodeoffon.feature.widget.FloatingWidgetSettingsActivity;

import java.util.Map;

import app.dravozo.ui.InAppViewModel;
import app.engagement.FirebaseViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;

public final class ActivityInjector extends InjectorBase {
  /**
   * Every value the inject methods assign comes from this component.
   */
  public final AppComponent appComponent;

  /**
   * Kept only so it can be handed to each ComponentFactory this injector creates.
   */
  public final SingletonComponent singletonComponent;

  public ActivityInjector(AppComponent appComponent,
      SingletonComponent singletonComponent) {
    this.appComponent = appComponent;
    this.singletonComponent = singletonComponent;
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Hilt's default view model factories check a requested class against these keys. They use the
    // factory below to build the view model component that supplies instances of the listed
    // classes.
    Map<Class<?>, Boolean> keys = createViewModelMap();
    ComponentFactory factory = new ComponentFactory(appComponent, singletonComponent);
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, factory);
  }

  @Override
  public final Map<Class<?>, Boolean> createViewModelMap() {
    // The size of 12 matches the twelve keys added below, and these keys must match those in
    // ViewModelMapModule.
    ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(12);
    // Every key maps to the same TRUE value, so the map works as a set of class names, and only a
    // key's presence matters.
    Boolean value = Boolean.TRUE;
    builder.put("app.audio.AudioViewModel", value);
    builder.put("app.engagement.FirebaseViewModel", value);
    builder.put("telmera.domain.PremiumNavigator", value);
    builder.put("app.widget.settings.FloatingWidgetSettingsViewModel", value);
    builder.put("ads.hybrid.HybridAdStrategy", value);
    builder.put("app.dravozo.ui.InAppViewModel", value);
    builder.put("com.galtafen.core.monetization.premium.PremiumViewModelV2", value);
    builder.put("history.FixHistoryViewModel", value);
    builder.put("app.premium.PromoCodeViewModel", value);
    builder.put("app.premium.PremiumViewModel", value);
    builder.put("app.settings2.MainViewModel", value);
    builder.put("soundtest.domain.TestViewModel", value);
    builder.put("app.albedor.SpeakerCleanViewModel", value);
    builder.put("app.update.UpdateCheckHelper", value);
    ImmutableMap<String, Boolean> map = builder.build();
    // LazyClassKeyMap matches Class lookups against these strings by class name, so each key must
    // be an exact fully qualified name. A misspelt key never matches and raises no error.
    return LazyClassKeyMap.of(map);
  }

  @Override
  public final ComponentFactory componentFactory() {
    // Each call returns a separate builder instance, the same kind getHiltInternalFactoryFactory
    // passes to Hilt.
    return new ComponentFactory(appComponent, singletonComponent);
  }

  @Override
  public final void injectSplashActivity(SplashActivity activity) {
    activity.analyticsHelper = appComponent.getAnalyticsHelper().get();
    FirebaseViewModel settingsRepository = appComponent.getSettingsRepository().get();
    activity.inAppViewModel = appComponent.getErrorReporter().get();
    // DoubleCheck.lazy delays the ad controller provider's get() until the activity first asks for
    // the value, then returns that same value on later calls. Every other screen resolves the ad
    // controller eagerly.
    activity.hybridAdStrategy = DoubleCheck.lazy(appComponent.getAdController());
    activity.remoteConfigManager = appComponent.getAdIdManager().get();
    activity.onboardingManager = appComponent.getAppSettingsRepository().get();
  }

  @Override
  public final void injectOnboardingActivity(OnboardingActivity activity) {
    // Onboarding, like the two audio services, reads premiumManager as a field of the app
    // component rather than through a getter.
    activity.analyticsHelper = appComponent.getAnalyticsHelper().get();
    activity.viewModel = appComponent.getAppSettingsRepository().get();
    activity.localeManager = appComponent.getLocaleManager().get();
    activity.premiumManager = appComponent.premiumManager.get();
  }

  @Override
  public final void injectMainActivity(MainActivity activity) {
    // Ten fields are filled here, each from a separate provider call. The ad unit resolver also
    // goes to PlayerActivity, and the update check helper also goes to SettingsActivity.
    activity.analyticsHelper = appComponent.getAnalyticsHelper().get();
    activity.updateCheckViewModel = appComponent.getUpdateCheckHelper().get();
    activity.onboardingManager = appComponent.getAppSettingsRepository().get();
    activity.hybridAdStrategy = appComponent.getAdController().get();
    activity.adManager = appComponent.getLocaleSettings().get();
    activity.userSegmentManagerV2 = appComponent.getSegmentationRepository().get();
    activity.userSegmentManager = appComponent.getUserSegmentationRepositoryV2().get();
    activity.abTestManager = appComponent.getRemoteAdConfig().get();
    activity.adUnitResolver = appComponent.getAdUnitResolver().get();
    activity.premiumViewModel = appComponent.getPremiumViewModel().get();
  }

  @Override
  public final void injectPremiumActivity(PremiumActivity activity) {
    // The ad controller provider feeds fields with different names across screens: helper here,
    // and hybridAdStrategy, settingsRepository, healthChecker and analyticsTracker elsewhere.
    // Renaming a field does not change what it receives.
    activity.analyticsHelper = appComponent.getAnalyticsHelper().get();
    activity.viewModel = appComponent.getPremiumViewModel().get();
    activity.helper = appComponent.getAdController().get();
  }

  @Override
  public final void injectSettingsActivity(SettingsActivity activity) {
    // Most screens from here on receive the same three values: analytics helper, ad controller and
    // premium view model. Screen-specific extras follow those three.
    activity.analyticsHelper = appComponent.getAnalyticsHelper().get();
    activity.hybridAdStrategy = appComponent.getAdController().get();
    activity.premiumViewModelV2 = appComponent.getPremiumViewModel().get();
    activity.settingsViewModel = appComponent.getLocaleSettings().get();
    activity.onboardingManager = appComponent.getAppSettingsRepository().get();
    activity.updateCheckViewModel = appComponent.getUpdateCheckHelper().get();
  }

  @Override
  public final void injectMelreTraActivity(MelreTraActivity activity) {
    activity.analyticsHelper = appComponent.getAnalyticsHelper().get();
    activity.hybridAdStrategy = appComponent.getAdController().get();
    activity.premiumViewModelV2 = appComponent.getPremiumViewModel().get();
  }

  @Override
  public final void injectFloatingWidgetSettingsActivity(FloatingWidgetSettingsActivity activity) {
    activity.analyticsHelper = appComponent.getAnalyticsHelper().get();
    // The ad controller provider's value goes into a field named settingsRepository.
    activity.settingsRepository = appComponent.getAdController().get();
    activity.premiumViewModel = appComponent.getPremiumViewModel().get();
  }

  @Override
  public final void injectHealthCheckActivity(HealthCheckActivity activity) {
    activity.analyticsHelper = appComponent.getAnalyticsHelper().get();
    activity.healthChecker = appComponent.getAdController().get();
    activity.premiumViewModel = appComponent.getPremiumViewModel().get();
  }

  @Override
  public final void injectSoundTestActivity(SoundTestActivity activity) {
    activity.analyticsHelper = appComponent.getAnalyticsHelper().get();
    activity.hybridAdStrategy = appComponent.getAdController().get();
    activity.premiumViewModelV2 = appComponent.getPremiumViewModel().get();
    // Besides the common three, the sound test screen gets its view model and its engine.
    activity.viewModel = appComponent.getSoundTestViewModel().get();
    activity.soundTestEngine = appComponent.getSoundTestEngine().get();
  }

  @Override
  public final void injectTroubleshootingGuideActivity(TroubleshootingGuideActivity activity) {
    activity.analyticsHelper = appComponent.getAnalyticsHelper().get();
    activity.hybridAdStrategy = appComponent.getAdController().get();
    activity.premiumViewModelV2 = appComponent.getPremiumViewModel().get();
  }

  @Override
  public final void injectSwitchActivity(SwitchActivity activity) {
    activity.analyticsHelper = appComponent.getAnalyticsHelper().get();
    FirebaseViewModel settingsRepository = appComponent.getSettingsRepository().get();
    InAppViewModel inAppViewModel = appComponent.getErrorReporter().get();
    activity.hybridAdStrategy = appComponent.getAdController().get();
    // The viewModel field receives the premium status provider, while premiumViewModel receives
    // the premium view model.
    activity.viewModel = appComponent.getPremiumStatusProvider().get();
    activity.premiumViewModel = appComponent.getPremiumViewModel().get();
  }

  @Override
  public final void injectPlayerActivity(PlayerActivity activity) {
    activity.analyticsHelper = appComponent.getAnalyticsHelper().get();
    FirebaseViewModel settingsRepository = appComponent.getSettingsRepository().get();
    InAppViewModel inAppViewModel = appComponent.getErrorReporter().get();
    // Here the ad controller goes into analyticsTracker. Unlike the music and video screens, this
    // player gets no premium view model; it gets ad configuration, Meta ad configuration, the ad
    // unit resolver and the house ad launcher instead.
    activity.analyticsTracker = appComponent.getAdController().get();
    activity.adConfig = appComponent.getAdConfig().get();
    activity.metaAdConfig = appComponent.getMetaAdConfig().get();
    activity.adUnitResolver = appComponent.getAdUnitResolver().get();
    activity.houseAdLauncher = appComponent.getHouseAdLauncher().get();
  }

  @Override
  public final void injectMusicPlayerActivity(MusicPlayerActivity activity) {
    activity.analyticsHelper = appComponent.getAnalyticsHelper().get();
    // The music player adds the audio player repository's value to the settings, error reporter,
    // ad controller and premium view model that the video player also gets.
    activity.audioViewModel = appComponent.getAudioPlayerRepository().get();
    activity.firebaseViewModel = appComponent.getSettingsRepository().get();
    activity.inAppViewModel = appComponent.getErrorReporter().get();
    activity.hybridAdStrategy = appComponent.getAdController().get();
    activity.premiumViewModel = appComponent.getPremiumViewModel().get();
  }

  @Override
  public final void injectSpeakerCleanActivity(SpeakerCleanActivity activity) {
    activity.analyticsHelper = appComponent.getAnalyticsHelper().get();
    activity.hybridAdStrategy = appComponent.getAdController().get();
    activity.premiumViewModelV2 = appComponent.getPremiumViewModel().get();
    // Besides the common three, this screen gets the albeDor view model and albeDor itself.
    activity.viewModel = appComponent.getAlbeDorViewModel().get();
    activity.albeDor = appComponent.getAlbeDor().get();
  }

  @Override
  public final void injectVideoPlayerActivity(VideoPlayerActivity activity) {
    activity.analyticsHelper = appComponent.getAnalyticsHelper().get();
    // This set is the music player's set without the audio view model.
    activity.firebaseViewModel = appComponent.getSettingsRepository().get();
    activity.inAppViewModel = appComponent.getErrorReporter().get();
    activity.hybridAdStrategy = appComponent.getAdController().get();
    activity.premiumViewModel = appComponent.getPremiumViewModel().get();
  }
}

/*
 * Gives Hilt a provider for each view model key, keyed by fully qualified class name. Most entries
 * reuse providers from the app component. Three come from local SwitchingProvider instances, one
 * per id, and these build a new view model on every get() from dependencies pulled from the app
 * component at that moment. ComponentFactory.build makes a new module for each view model
 * component. A key takes effect only if ActivityInjector.createViewModelMap lists the same string.
 */
package app.di;

import android.content.Context;

import java.util.Map;

import app.analytics.AdEventTracker;
import app.premium.PromoCodeViewModel;
import billing2.PromoCodeManager;
import app.widget.settings.FloatingWidgetSettingsViewModel;
import app.widget.settings.WidgetSettings;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

import fixlogdata.FixLogRepository;
import history.FixHistoryViewModel;

/**
 * Maps view model keys to their providers; two local providers are chosen by numeric id.
 */
public final class ViewModelMapModule extends ViewModelMapBase {
  public final AppComponent appComponent;

  /**
   * Id 1: builds FloatingWidgetSettingsViewModel.
   */
  public final SwitchingProvider floatingWidgetViewModelProvider;

  /**
   * Id 2: builds FixHistoryViewModel.
   */
  public final SwitchingProvider fixLogViewModelProvider;

  /**
   * Id 3: builds PromoCodeViewModel.
   */
  public final SwitchingProvider promoCodeViewModelProvider;

  public ViewModelMapModule(AppComponent appComponent,
      SingletonComponent singletonComponent) {
    this.appComponent = appComponent;
    // Ids 1 and 2 must match the branches in SwitchingProvider.get.
    this.floatingWidgetViewModelProvider = new SwitchingProvider<>(appComponent, 1);
    this.fixLogViewModelProvider = new SwitchingProvider<>(appComponent, 2);
    // Id 3 is handled by the id == 3 branch in SwitchingProvider.get.
    this.promoCodeViewModelProvider = new SwitchingProvider<>(appComponent, 3);
  }

  @Override
  public final Map getHiltViewModelMap() {
    // Twelve entries follow; keys must stay in sync with ActivityInjector.createViewModelMap.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(12);
    builder.put("app.audio.AudioViewModel", appComponent.getAudioPlayerRepository());
    builder.put("app.engagement.FirebaseViewModel", appComponent.getSettingsRepository());
    builder.put("telmera.domain.PremiumNavigator", appComponent.getPremiumStatusProvider());
    builder.put("app.widget.settings.FloatingWidgetSettingsViewModel", floatingWidgetViewModelProvider);
    builder.put("ads.hybrid.HybridAdStrategy", appComponent.getAdController());
    builder.put("app.dravozo.ui.InAppViewModel", appComponent.getErrorReporter());
    builder.put("com.galtafen.core.monetization.premium.PremiumViewModelV2", appComponent.getPremiumViewModel());
    builder.put("history.FixHistoryViewModel", fixLogViewModelProvider);
    builder.put("app.premium.PromoCodeViewModel", promoCodeViewModelProvider);
    builder.put("app.premium.PremiumViewModel", appComponent.getCleanupRepository());
    builder.put("app.settings2.MainViewModel", appComponent.getLocaleSettings());
    builder.put("soundtest.domain.TestViewModel", appComponent.getSoundTestViewModel());
    builder.put("app.albedor.SpeakerCleanViewModel", appComponent.getAlbeDorViewModel());
    builder.put("app.update.UpdateCheckHelper", appComponent.getUpdateCheckHelper());
    ImmutableMap map = builder.build();
    // Like the key set in ActivityInjector, this goes through LazyClassKeyMap, so Hilt's lookups
    // by Class find these entries by name.
    return LazyClassKeyMap.of(map);
  }

  @Override
  public final Map getHiltViewModelAssistedMap() {
    // Empty, so Hilt finds no assisted-injection factory for any key here.
    return ImmutableMap.of();
  }

  /**
   * Chooses what to build from a fixed integer id and keeps no instance, so each get() returns a
   * new view model.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final AppComponent appComponent;

    public final int id;

    public SwitchingProvider(AppComponent appComponent, int id) {
      this.appComponent = appComponent;
      this.id = id;
    }

    @Override
    public final T get() {
      AppComponent appComponent = this.appComponent;
      int id = this.id;
      // Branch order: id 1 skips to the widget settings case at the end; any other id tries 3,
      // then 2, then throws. Example: id 2 passes id != 1, fails id == 3, fails id != 2, and
      // builds FixHistoryViewModel.
      if (id != 1) {
        if (id == 3) {
          // The promo code dialog's view model, over a manager of its own.
          AppContext app = (AppContext) ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.getApplicationModule());
          return (T) new PromoCodeViewModel(new PromoCodeManager(app, appComponent.getPremiumRepository().get(), appComponent.getAnalyticsHelper().get()));
        }
        if (id != 2) {
          // Any id other than 1, 2 or 3 is a programming error and throws.
          throw new AssertionError(id);
        }
        FixLogRepository repository = appComponent.getFixLogRepository().get();
        return (T) new FixHistoryViewModel(repository);
      }
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.getApplicationModule());
      // The review manager provider supplies the WidgetSettings passed to the view model.
      WidgetSettings preferences = appComponent.getReviewManager().get();
      AdEventTracker analyticsHelper = appComponent.getAnalyticsHelper().get();
      return (T) new FloatingWidgetSettingsViewModel(context, preferences, analyticsHelper);
    }
  }
}

package app.di;

import L9.t_2;

import analytics.AnalyticsHelper;
import checks.ArgumentChecks;
import collections.FrozenMap;
import collections.RegularFrozenMap;
import fixlogdata.FixLogRepository;
import injection.BindingProvider;
import injection.InjectionChecks;
import injection.KeyedMap;
import app.widget.settings.FloatingWidgetPreferences;
import runtime.RuntimeFlags;

/**
 * Maps view model keys to their providers; three local providers are chosen by numeric id.
 */
public final class ViewModelMapModule extends ViewModelMapBase {
  public final AppComponent appComponent;

  public final SwitchingProvider audioDeviceViewModelProvider;

  public final SwitchingProvider floatingWidgetViewModelProvider;

  public final SwitchingProvider fixLogViewModelProvider;

  public ViewModelMapModule(AppComponent appComponent,
      SingletonComponent singletonComponent) {
    this.appComponent = appComponent;
    // Ids 0, 1 and 2 must match the branches in SwitchingProvider.get.
    this.audioDeviceViewModelProvider = new SwitchingProvider<>(appComponent, 0);
    this.floatingWidgetViewModelProvider = new SwitchingProvider<>(appComponent, 1);
    this.fixLogViewModelProvider = new SwitchingProvider<>(appComponent, 2);
  }

  @Override
  public final KeyedMap viewModelProviderMap() {
    // Sixteen entries follow; keys must stay in sync with ActivityInjector.createViewModelMap.
    ArgumentChecks.checkNonNegative(16, "expectedSize");
    FrozenMap.Builder builder = new FrozenMap.Builder<>(16);
    builder.put("kb.a", appComponent.launchViewModel);
    builder.put("D9.i", appComponent.audioPlayerRepository);
    builder.put("o9.h", appComponent.settingsRepository);
    builder.put("r9.d", appComponent.premiumStatusProvider);
    builder.put("u9.d", audioDeviceViewModelProvider);
    builder.put("ma.f", floatingWidgetViewModelProvider);
    builder.put("hb.i", appComponent.adController);
    builder.put("Ra.o", appComponent.inAppViewModel);
    builder.put("com.galtafen.core.monetization.premium.PremiumViewModelV2", appComponent.premiumViewModelProvider);
    builder.put("L9.r", appComponent.fixLogListViewModel);
    builder.put("L9.t", fixLogViewModelProvider);
    builder.put("P9.s", appComponent.localeSettings);
    builder.put("S9.q", appComponent.soundTestViewModelProvider);
    builder.put("V9.b", appComponent.albeDorViewModelProvider);
    builder.put("nb.e", appComponent.usageViewModel);
    // The flags value is read but not used here.
    int flags = RuntimeFlags.FLAGS;
    builder.put("rb.c", appComponent.updateCheckHelper);
    FrozenMap map = builder.build();
    return new KeyedMap<>(map);
  }

  @Override
  public final RegularFrozenMap extraProviderMap() {
    return RegularFrozenMap.EMPTY;
  }

  /**
   * One provider class serving several bindings, chosen by id; each get() creates a new instance.
   */
  public static final class SwitchingProvider<T> implements BindingProvider<T> {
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
      if (id != 0) {
        if (id != 1) {
          if (id != 2) {
            // Any id other than 0, 1 or 2 is a programming error and throws.
            throw new AssertionError(id);
          }
          FixLogRepository repository = appComponent.fixLogRepository.get();
          return (T) new t_2(repository);
        }
        AppContext context = appComponent.contextModule.appContext;
        // Fails if the app context was not supplied to the context module.
        InjectionChecks.checkProvided(context);
        FloatingWidgetPreferences preferences = appComponent.floatingWidgetPreferences.get();
        AnalyticsHelper analyticsHelper = appComponent.analyticsHelper.get();
        return (T) new ma.f_2(context, preferences, analyticsHelper);
      }
      AppContext context = appComponent.contextModule.appContext;
      InjectionChecks.checkProvided(context);
      return (T) new u9.d_2(context);
    }
  }
}

/*
 * Builds the application's object graph on demand and holds it for the life of the component. Each
 * binding is a Provider field created with this component and an id, and the id matches the branch
 * of ServiceProvider.get that builds that field's type. A branch gets its dependencies by calling
 * get() on other fields of the same component, so resolving one object can walk a long chain:
 * HybridAdStrategy, for example, pulls in every ad manager, which pull in config, analytics and
 * segmentation. Fields wrapped in DoubleCheck.provider keep the first instance they build and
 * return it on later calls; this covers DataStores, ad managers, the database and the HTTP stack.
 * The overrides and injectEarphoneModeOff let the application object and child component builders
 * reach the graph. The companion object holds plain factory functions for context, application,
 * database, Retrofit and OkHttp.
 */
package app.di

import ads.config.AdConfig2
import ads.config.AdConfigProvider
import ads.config.AdUnitProvider
import ads.config.MetaUnitProvider
import ads.house.HouseAdInventory
import ads.house.HouseAdLauncher
import ads.hybrid.HybridAdStrategy
import ads.hybrid.IntegratedAdManager
import ads.hybrid.LocationStrategy
import ads.management.AdServiceManager
import ads.rewarded.BannerAdManager
import ads.rewarded.InterstitialAdManager
import ads.rewarded.NativeAdManager
import ads.rewarded.RewardedAdManager
import ads.rewarded.RewardedInterstitialAdManager
import ads.rewarded.SimpleAppOpenAdManager
import ads.services.AdMobService
import ads.services.MetaAdService
import analytics.ab.ABTestManager
import analytics.ads.AdUnitIds
import analytics.ads.FirebaseAnalyticsProvider
import analytics.ads.FirebaseEventLogger
import analytics.ads.MetaAdUnitIds
import analytics.identity.DeviceAnalyticsIdentity
import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.SavedStateHandle
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.session.MediaSession
import androidx.room.Room
import app.actions2.ConfigAdapter
import app.actions2.ResultMapper
import app.actions2.SupplierDispatcher8
import app.ads.bidding.AdCache
import app.ads.bidding.WaterfallConfigManager
import app.ads.loader.AdLoaderManager
import app.ads.placement.PlacementOptimizer
import app.analytics.AdEventTracker
import app.analytics.AdRevenueTracker
import app.analytics.AdTargetingManager
import app.analytics.AnalyticsSink
import app.audio.AudioViewModel
import app.components.ActivityComponentBuilder
import app.components.ServiceComponentBuilder
import app.engagement.AdUnitSelector
import app.engagement.FirebaseEngagementManager
import app.engagement.FirebaseViewModel
import app.dravozo.ui.InAppViewModel
import app.inject.ProviderFactory
import app.list.repo.AppListRepositoryImpl
import app.list.repo.AppListSource
import app.locale.LanguagePreferences
import app.media.ContentResolverHelper
import app.monetization.AdUnlockManager
import app.monetization.BillingRepositoryV2
import app.monetization.PremiumPreferences
import app.monetization.SegmentMapper
import app.monetization.SegmentationRepository
import app.network.NetworkConfigurator
import app.player.AudioServiceHandler
import app.playback.PlayerChannelSetup
import app.prefs.SharedPreferencesHelper
import app.premium.AudioStateManager
import app.premium.PremiumViewModel
import app.repository.AudioRepository
import app.segmentation.UserSegmentMapper
import app.session.SessionManager2
import app.settings.SettingsActions
import app.settings2.MainViewModel
import app.albedor.SpeakerCleanViewModel
import app.albedor.AlbeDor
import app.audio.routing.AudioRouteController
import app.update.UpdateCheckHelper
import app.version.CachedAppVersionSource
import app.widget.settings.WidgetSettings
import billing2.BillingRepository
import billing2.BillingViewModel
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.brisania.earphonemodeoffon.EarphoneModeOff
import com.galtafen.core.dravozo.data.AppDatabase
import com.galtafen.core.monetization.premium.PremiumManagerV2
import com.galtafen.core.monetization.premium.PremiumViewModelV2
import com.galtafen.core.util.NetworkMonitor
import dagger.hilt.android.internal.Contexts
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.Provider
import fcm.DefaultFirebaseMessagingServiceHelper
import fcm.RemoteConfigHelper
import fixlogdata.FixLogRepository
import java.io.File
import java.util.concurrent.TimeUnit
import notifications.NotificationChannelSetup
import okhttp3.Dns
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import onboarding.ActionDispatcher
import onboarding2.OnboardingManager
import premium.PremiumManager
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import soundtest.domain.SoundTestEngine
import soundtest.domain.TestViewModel
import telmera.domain.PremiumNavigator
import videos.MediaDependencies

/**
 * Application-scoped dependencies.
 */
class AppComponent(
    appModule: ApplicationContextModule
) : ScaffoldContentStub() {

    /**
     * Child component builders receive this reference, so they resolve bindings against this same
     * instance and reuse the singletons it has already stored.
     */
    val component: AppComponent = this

    /**
     * Every branch that calls provideContext or provideApplication reads the Context from here.
     * ServiceProvider is a nested, not inner, class, so it reaches this module only through its
     * component reference.
     */
    val applicationModule = appModule

    /**
     * The id passed with each field equals the ServiceProvider.get branch that builds the field's
     * type: 0 builds CachedAppVersionSource, and 3 below returns the Context. The ids follow no
     * declaration order. A new binding needs a fresh id plus a matching branch, and two fields
     * sharing an id would get the same kind of object.
     */
    val appCache: Provider<CachedAppVersionSource> = ProviderFactory.create(this, 0)
    /**
     * Branch 3 returns the module's Context. Many other branches call provideContext directly
     * instead of this field, and both routes read the same module.
     */
    val context: Provider<Context> = ProviderFactory.create(this, 3)
    val firebaseAnalytics: Provider<FirebaseAnalytics> = ProviderFactory.create(this, 6)
    /**
     * Branch 5 builds a FirebaseEventLogger. As part of building it, the branch writes the app
     * version name and code as Firebase user properties, so resolving this binding sets those
     * properties.
     */
    val analyticsLogger: Provider<AnalyticsSink> = ProviderFactory.create(this, 5)
    /**
     * Branch 4 wraps the analytics sink in an AdEventTracker. Most ad, billing, segmentation and
     * view-model branches read this field, so resolving almost any of them also resolves branches
     * 5 and 6.
     */
    val analyticsHelper: Provider<AdEventTracker> = ProviderFactory.create(this, 4)
    val firebaseMessagingHelper: Provider<DefaultFirebaseMessagingServiceHelper> = ProviderFactory.create(this, 2)
    val sharedPreferencesHelper: Provider<SharedPreferencesHelper> = ProviderFactory.create(this, 8)
    val remoteConfigHelper: Provider<RemoteConfigHelper> = ProviderFactory.create(this, 7)
    val settingsRepository: Provider<FirebaseViewModel> = ProviderFactory.create(this, 1)
    /**
     * A preferences DataStore must be the only active instance for its file in a process.
     * DoubleCheck keeps one here, and both segmentation repositories (branches 12 and 25) are
     * handed this same instance.
     */
    val userDataStore: Provider<DataStore<Preferences>> = DoubleCheck.provider(ServiceProvider(this, 13))
    val segmentMapper: Provider<SegmentMapper> = ProviderFactory.create(this, 14)
    val userSegmentationRepositoryV2: Provider<SegmentationRepository> = ProviderFactory.create(this, 12)
    val billingRepository: Provider<BillingRepositoryV2> = ProviderFactory.create(this, 11)
    /**
     * A second DataStore, also held once by DoubleCheck. AdUnlockManager (branch 15) and
     * PremiumPreferences (branch 60) both receive it.
     */
    val unlockDataStore: Provider<DataStore<Preferences>> = DoubleCheck.provider(ServiceProvider(this, 16))
    val adUnlockManager: Provider<AdUnlockManager> = ProviderFactory.create(this, 15)
    @JvmField
    val premiumManager: Provider<PremiumManagerV2> = ProviderFactory.create(this, 10)
    val sessionManager: Provider<SessionManager2> = ProviderFactory.create(this, 17)
    /**
     * Branch 21 builds an AdUnitSelector over remote config. Branches 20 and 30 each call
     * resolveAdConfig on it with the application to obtain their ad unit ids.
     */
    val adIdManager: Provider<AdUnitSelector> = ProviderFactory.create(this, 21)
    /**
     * Branch 20 builds AdUnitIds from the ids that AdUnitSelector resolves, combined with the
     * remote config helper; AdConfig2 in branch 19 wraps it, and AdUnitProvider in branch 22 wraps
     * AdConfig2.
     */
    val adConfigProvider: Provider<AdConfigProvider> = ProviderFactory.create(this, 20)
    val adConfig: Provider<AdConfig2> = ProviderFactory.create(this, 19)
    val adUnitResolver: Provider<AdUnitProvider> = ProviderFactory.create(this, 22)
    val locationStrategy: Provider<LocationStrategy> = ProviderFactory.create(this, 23)
    val revenueAnalytics: Provider<AdRevenueTracker> = ProviderFactory.create(this, 24)
    val userSegmentMapper: Provider<UserSegmentMapper> = ProviderFactory.create(this, 26)
    val segmentationRepository: Provider<app.segmentation.UserSegmentationRepository> = ProviderFactory.create(this, 25)
    /**
     * From here on every ad manager is wrapped in DoubleCheck, so each ad format has one manager,
     * shared by HybridAdStrategy and any later caller of the same field.
     */
    val appOpenAdManager: Provider<SimpleAppOpenAdManager> = DoubleCheck.provider(ServiceProvider(this, 18))
    val rewardedInterstitialAdManager: Provider<RewardedInterstitialAdManager> = DoubleCheck.provider(ServiceProvider(this, 27))
    val rewardedAdManager: Provider<RewardedAdManager> = DoubleCheck.provider(ServiceProvider(this, 28))
    /**
     * Branch 30 resolves ids the same way branch 20 does but wraps them in MetaAdUnitIds. The Meta
     * managers in branches 29, 32, 35 and 36 read this field instead of adConfig and
     * adUnitResolver.
     */
    val metaAdConfig: Provider<MetaUnitProvider> = DoubleCheck.provider(ServiceProvider(this, 30))
    val metaRewardedVideoAdManager: Provider<app.ads.meta.RewardedAdManager> = DoubleCheck.provider(ServiceProvider(this, 29))
    val interstitialAdManager: Provider<InterstitialAdManager> = DoubleCheck.provider(ServiceProvider(this, 31))
    val metaInterstitialAdManager: Provider<app.ads.meta.InterstitialAdManager> = DoubleCheck.provider(ServiceProvider(this, 32))
    val bannerAdManager: Provider<BannerAdManager> = DoubleCheck.provider(ServiceProvider(this, 33))
    val nativeAdManager: Provider<NativeAdManager> = DoubleCheck.provider(ServiceProvider(this, 34))
    val metaBannerAdManager: Provider<app.ads.meta.BannerAdManager> = DoubleCheck.provider(ServiceProvider(this, 35))
    val metaNativeAdManager: Provider<app.ads.meta.NativeAdManager> = DoubleCheck.provider(ServiceProvider(this, 36))
    val targetingManager: Provider<AdTargetingManager> = DoubleCheck.provider(ServiceProvider(this, 37))
    val placementOptimizer: Provider<PlacementOptimizer> = DoubleCheck.provider(ServiceProvider(this, 38))
    val biddingManager: Provider<AdCache> = DoubleCheck.provider(ServiceProvider(this, 39))
    val waterfallConfigManager: Provider<WaterfallConfigManager> = DoubleCheck.provider(ServiceProvider(this, 40))
    val networkMonitor: Provider<NetworkMonitor> = DoubleCheck.provider(ServiceProvider(this, 41))
    /**
     * Room expects one database instance per process, so DoubleCheck keeps it to one here;
     * appListRepository reads its DAO from this instance.
     */
    val appDatabase: Provider<AppDatabase> = DoubleCheck.provider(ServiceProvider(this, 44))
    /**
     * The HTTP stack is built from the top down the first time it is needed: the API service (45)
     * asks for Retrofit (46), which asks for this client (47), and DoubleCheck stores each of them
     * once.
     */
    val okHttpClient: Provider<OkHttpClient> = DoubleCheck.provider(ServiceProvider(this, 47))
    val retrofit: Provider<Retrofit> = DoubleCheck.provider(ServiceProvider(this, 46))
    val apiService: Provider<AppListSource> = DoubleCheck.provider(ServiceProvider(this, 45))
    /**
     * Branch 43 builds the inventory from a fresh AppListRepositoryImpl, so the first resolution
     * of house ads is also what first builds the database and the network chain.
     */
    val houseAdProvider: Provider<HouseAdInventory> = DoubleCheck.provider(ServiceProvider(this, 43))
    val houseAdLauncher: Provider<HouseAdLauncher> = DoubleCheck.provider(ServiceProvider(this, 42))
    /**
     * Branch 9 has the widest dependency set in the graph: every AdMob and Meta manager, plus the
     * targeting, placement, bidding, waterfall, network and house-ad objects. DoubleCheck builds
     * it once, and EarphoneModeOff receives it only as a Lazy.
     */
    val adController: Provider<HybridAdStrategy> = DoubleCheck.provider(ServiceProvider(this, 9))
    val analyticsEventHelper: Provider<FirebaseEngagementManager> = DoubleCheck.provider(ServiceProvider(this, 48))
    val analyticsReporter: Provider<DeviceAnalyticsIdentity> = DoubleCheck.provider(ServiceProvider(this, 49))
    /**
     * Branch 51 returns the library's Crashlytics instance; only InAppViewModel in branch 50 reads
     * this field.
     */
    val firebaseCrashlytics: Provider<FirebaseCrashlytics> = ProviderFactory.create(this, 51)
    val errorReporter: Provider<InAppViewModel> = ProviderFactory.create(this, 50)
    val premiumStatusProvider: Provider<PremiumNavigator> = ProviderFactory.create(this, 52)
    val premiumViewModel: Provider<PremiumViewModelV2> = ProviderFactory.create(this, 53)
    /**
     * Branch 55 builds the Play Core AppUpdateManager from the application context, and
     * UpdateCheckHelper in branch 54 wraps it.
     */
    val updateManager: Provider<AppUpdateManager> = ProviderFactory.create(this, 55)
    val updateCheckHelper: Provider<UpdateCheckHelper> = ProviderFactory.create(this, 54)
    val appSettingsRepository: Provider<OnboardingManager> = ProviderFactory.create(this, 56)
    /**
     * The billing2 and premium bindings in branches 58 to 60 parallel the V2 ones in branches 10,
     * 11 and 15. They read the UserSegmentationRepository of branch 25 rather than
     * SegmentationRepository, yet PremiumPreferences still shares unlockDataStore with
     * AdUnlockManager.
     */
    val billingClientRepository: Provider<BillingRepository> = ProviderFactory.create(this, 59)
    val unlockManager: Provider<PremiumPreferences> = ProviderFactory.create(this, 60)
    val premiumRepository: Provider<PremiumManager> = ProviderFactory.create(this, 58)
    val localeManager: Provider<LanguagePreferences> = ProviderFactory.create(this, 61)
    val localeSettings: Provider<MainViewModel> = ProviderFactory.create(this, 57)
    val remoteAdConfig: Provider<ABTestManager> = ProviderFactory.create(this, 62)
    /**
     * Branch 66 marks playback as movie content with media usage; branch 65 passes these
     * attributes to the player.
     */
    val audioAttributes: Provider<AudioAttributes> = ProviderFactory.create(this, 66)
    /**
     * AudioServiceHandler (64), the MediaSession (79) and PlayerChannelSetup (80) each call get()
     * on this field.
     */
    val exoPlayer: Provider<ExoPlayer> = ProviderFactory.create(this, 65)
    val audioServiceHandler: Provider<AudioServiceHandler> = ProviderFactory.create(this, 64)
    val audioPlayerRepository: Provider<AudioViewModel> = ProviderFactory.create(this, 63)
    /**
     * SoundTestEngine is kept once, so every TestViewModel built by branch 67 drives the same
     * engine.
     */
    val soundTestEngine: Provider<SoundTestEngine> = DoubleCheck.provider(ServiceProvider(this, 68))
    val soundTestViewModel: Provider<TestViewModel> = ProviderFactory.create(this, 67)
    /**
     * AlbeDor is kept once, so each SpeakerCleanViewModel built by branch 69 works on the same
     * instance.
     */
    val albeDor: Provider<AlbeDor> = DoubleCheck.provider(ServiceProvider(this, 70))
    val albeDorViewModel: Provider<SpeakerCleanViewModel> = ProviderFactory.create(this, 69)
    val adMobService: Provider<AdMobService> = ProviderFactory.create(this, 72)
    val metaAdService: Provider<MetaAdService> = ProviderFactory.create(this, 73)
    /**
     * Branch 71 combines the AdMob and Meta services from branches 72 and 73 with
     * SharedPreferencesHelper.
     */
    val adServiceManager: Provider<AdServiceManager> = ProviderFactory.create(this, 71)
    val reviewManager: Provider<WidgetSettings> = ProviderFactory.create(this, 74)
    /**
     * Branch 75 builds a PremiumViewModel from the billing2 PremiumManager, BillingRepository and
     * the branch 25 repository. Unlike PremiumViewModelV2 (branch 53), DoubleCheck stores it once.
     */
    val cleanupRepository: Provider<PremiumViewModel> = DoubleCheck.provider(ServiceProvider(this, 75))
    val billingViewModel: Provider<BillingViewModel> = DoubleCheck.provider(ServiceProvider(this, 76))
    /**
     * Branch 78 resolves the targeting, placement, location, revenue, segmentation, bidding and
     * waterfall bindings, then returns an IntegratedAdManager built with no arguments.
     * AdLoaderManager (branch 77) takes it along with the same bidding, revenue and waterfall
     * singletons.
     */
    val integratedAdManager: Provider<IntegratedAdManager> = DoubleCheck.provider(ServiceProvider(this, 78))
    val adLoaderManager: Provider<AdLoaderManager> = DoubleCheck.provider(ServiceProvider(this, 77))
    /**
     * Branch 83 builds MediaDependencies from the application; injectEarphoneModeOff assigns it
     * last.
     */
    val mediaDependencies: Provider<MediaDependencies> = ProviderFactory.create(this, 83)

    /**
     * DoubleCheck.provider only wraps the ServiceProvider and does not call get, so neither the
     * MediaSession of branch 79 nor PlayerChannelSetup of branch 80 is built by this block.
     */
    init {
        // These providers are created but not kept by any field.
        DoubleCheck.provider(ServiceProvider<MediaSession>(this, 79))
        DoubleCheck.provider(ServiceProvider<PlayerChannelSetup>(this, 80))
    }

    /**
     * Branches 81, 82, 84 and 85 each take only the application context, and DoubleCheck keeps one
     * instance of each.
     */
    val audioFocusHelper: Provider<AudioStateManager> = DoubleCheck.provider(ServiceProvider(this, 81))
    val appLifecycleTracker: Provider<NotificationChannelSetup> = DoubleCheck.provider(ServiceProvider(this, 82))
    val audioRouteTracker: Provider<AudioRouteController> = DoubleCheck.provider(ServiceProvider(this, 84))
    val fixLogRepository: Provider<FixLogRepository> = DoubleCheck.provider(ServiceProvider(this, 85))

    /**
     * Each call returns a new builder tied to this component, so activity graphs built from it see
     * the same application singletons.
     */
    override fun activityComponentBuilder(): ActivityComponentBuilder =
        ActivityComponentBuilder(component)

    /**
     * Resolves branch 10: PremiumManagerV2 from BillingRepositoryV2 and AdUnlockManager, both of
     * which reach the segmentation repository and its DataStore.
     */
    override fun getPremiumManager(): PremiumManagerV2 = premiumManager.get()

    /**
     * Returns the helper from branch 2, built on the Context and the ad event tracker.
     */
    override fun provideFirebaseMessagingHelper(): DefaultFirebaseMessagingServiceHelper =
        firebaseMessagingHelper.get()

    /**
     * Each field of the target gets the graph's binding of its type.
     */
    override fun injectEarphoneModeOff(earphoneModeOff: EarphoneModeOff) {
        // Built at injection like the other start-up bindings; no field of the app holds it.
        appCache.get()
        // Each get() here may build a whole chain; this one alone resolves the messaging, remote
        // config and shared preferences helpers through branch 1.
        earphoneModeOff.firebaseViewModel = settingsRepository.get()
        // DoubleCheck.lazy delays building the HybridAdStrategy chain until the target first calls
        // get() on it. Because adController already stores its instance, that call yields the same
        // strategy every other consumer gets.
        earphoneModeOff.adStrategy = DoubleCheck.lazy(adController)
        earphoneModeOff.adIdManager = adIdManager.get()
        earphoneModeOff.analyticsHelper = analyticsHelper.get()
        earphoneModeOff.segmentationRepository = userSegmentationRepositoryV2.get()
        earphoneModeOff.sessionManager = sessionManager.get()
        earphoneModeOff.engagementManager = analyticsEventHelper.get()
        // DeviceAnalyticsIdentity and the engagement manager are both DoubleCheck singletons, so
        // the target shares them with any later consumer.
        earphoneModeOff.deviceAnalyticsIdentity = analyticsReporter.get()
        earphoneModeOff.mediaDependencies = mediaDependencies.get()
    }

    /**
     * Service components get a new builder on each call, each pointing at this component.
     */
    override fun getComponentBuilder(): ServiceComponentBuilder = ServiceComponentBuilder(component)

    /**
     * The result is not stored, so each call builds a new AppListRepositoryImpl, although the
     * context, database and API service it receives are the shared instances. Branches 43 and 50
     * each call this method.
     */
    fun appListRepository(): AppListRepositoryImpl {
        val appContext = context.get()
        val database = appDatabase.get()
        // checkNotNullFromProvides throws NullPointerException if the DAO accessor returns null,
        // so a missing DAO fails here rather than inside the repository.
        val dao = Preconditions.checkNotNullFromProvides(database.appInfoDao())
        val source = apiService.get()
        return AppListRepositoryImpl(appContext, dao, source)
    }

    /**
     * Creates the dependency selected by [providerId] each time [get] is called.
     */
    class ServiceProvider<T>(
        val component: AppComponent,
        val providerId: Int
    ) : Provider<T> {
        /**
         * The casts are unchecked. The branch that providerId selects must return the type the
         * owning field declares; otherwise the mismatch only shows up as a ClassCastException
         * where the caller uses the value. Branches read other bindings through component when
         * get() runs, so one call can recurse through several branches.
         */
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        override fun get(): T {
            return when (providerId) {
                0 -> {
                    // The Context is narrowed to Application because CachedAppVersionSource takes
                    // one; the cast only holds while the module supplies the application context.
                    val application = provideContext(component.applicationModule) as Application
                    CachedAppVersionSource(application) as T
                }
                // FirebaseViewModel receives the messaging, remote config and shared preferences
                // helpers, in that order.
                1 -> FirebaseViewModel(
                    component.firebaseMessagingHelper.get(),
                    component.remoteConfigHelper.get(),
                    component.sharedPreferencesHelper.get(),
                ) as T
                2 -> DefaultFirebaseMessagingServiceHelper(
                    component.context.get(),
                    component.analyticsHelper.get(),
                ) as T
                3 -> provideContext(component.applicationModule) as T
                4 -> {
                    val context = provideContext(component.applicationModule)
                    val analyticsLogger = component.analyticsLogger.get()
                    // ConfigAdapter is cast to a function from a nullable String to Boolean and
                    // passed to AdEventTracker as its second argument.
                    AdEventTracker(analyticsLogger, ConfigAdapter(context, 2) as (String?) -> Boolean) as T
                }
                5 -> {
                    val analytics = component.firebaseAnalytics.get()
                    val context = provideContext(component.applicationModule)
                    // Looks up this app's own package. Any exception leaves info null, and the
                    // version values then fall back below.
                    var info: PackageInfo? = null
                    try {
                        info = context.packageManager.getPackageInfo(context.packageName, 0)
                    } catch (e: Exception) {
                        // Version details fall back to defaults below.
                    }
                    // If the lookup failed, the logger receives "unknown" and 0L. If it succeeded
                    // but versionName is null, the name is still "unknown" while the code comes
                    // from the package.
                    val versionName = info?.versionName ?: "unknown"
                    val longVersionCode = if (info != null) {
                        // longVersionCode exists from API 28. Older devices use the deprecated int
                        // versionCode widened to Long, so a versionCode of 42 becomes 42L on
                        // either path.
                        if (Build.VERSION.SDK_INT >= 28) {
                            info.longVersionCode
                        } else {
                            info.versionCode.toLong()
                        }
                    } else {
                        0L
                    }
                    // The properties are set before the logger is returned, so events logged later
                    // carry the version. The code is sent as its decimal string: 42L becomes "42".
                    analytics.setUserProperty("app_version_name", versionName)
                    analytics.setUserProperty("app_version_code", longVersionCode.toString())
                    FirebaseEventLogger(analytics, versionName, longVersionCode) as T
                }
                // Obtains the FirebaseAnalytics instance through FirebaseAnalyticsProvider, using
                // the module context.
                6 -> FirebaseAnalyticsProvider.getFirebaseAnalytics(
                    provideContext(component.applicationModule)
                ) as T
                7 -> RemoteConfigHelper(component.sharedPreferencesHelper.get()) as T
                8 -> SharedPreferencesHelper(component.context.get()) as T
                // Every dependency is fetched before the constructor call, but the locals are
                // passed in a different order from the one they were fetched in; the Meta managers
                // come after the AdMob banner and native managers. When editing, check the
                // argument order against HybridAdStrategy's constructor.
                9 -> {
                    val context = provideContext(component.applicationModule)
                    val analyticsHelper = component.analyticsHelper.get()
                    val premiumManager = component.premiumManager.get()
                    val sessionManager = component.sessionManager.get()
                    val appOpenAdManager = component.appOpenAdManager.get()
                    val rewardedInterstitialAdManager = component.rewardedInterstitialAdManager.get()
                    val rewardedAdManager = component.rewardedAdManager.get()
                    val metaRewardedVideoAdManager = component.metaRewardedVideoAdManager.get()
                    val interstitialAdManager = component.interstitialAdManager.get()
                    val metaInterstitialAdManager = component.metaInterstitialAdManager.get()
                    val bannerAdManager = component.bannerAdManager.get()
                    val nativeAdManager = component.nativeAdManager.get()
                    val metaBannerAdManager = component.metaBannerAdManager.get()
                    val metaNativeAdManager = component.metaNativeAdManager.get()
                    val targetingManager = component.targetingManager.get()
                    val placementOptimizer = component.placementOptimizer.get()
                    val locationStrategy = component.locationStrategy.get()
                    val revenueAnalytics = component.revenueAnalytics.get()
                    val segmentationRepository = component.segmentationRepository.get()
                    val segmentationRepositoryV2 = component.userSegmentationRepositoryV2.get()
                    val biddingManager = component.biddingManager.get()
                    val waterfallConfigManager = component.waterfallConfigManager.get()
                    val networkMonitor = component.networkMonitor.get()
                    val houseAdLauncher = component.houseAdLauncher.get()
                    HybridAdStrategy(
                        context,
                        analyticsHelper,
                        premiumManager,
                        sessionManager,
                        appOpenAdManager,
                        rewardedInterstitialAdManager,
                        rewardedAdManager,
                        interstitialAdManager,
                        bannerAdManager,
                        nativeAdManager,
                        metaRewardedVideoAdManager,
                        metaInterstitialAdManager,
                        metaBannerAdManager,
                        metaNativeAdManager,
                        targetingManager,
                        placementOptimizer,
                        locationStrategy,
                        revenueAnalytics,
                        segmentationRepository,
                        segmentationRepositoryV2,
                        biddingManager,
                        waterfallConfigManager,
                        networkMonitor,
                        houseAdLauncher,
                    ) as T
                }
                // Both arguments depend on userSegmentationRepositoryV2, which in turn needs the
                // user DataStore of branch 13.
                10 -> PremiumManagerV2(
                    component.billingRepository.get(),
                    component.adUnlockManager.get(),
                ) as T
                11 -> BillingRepositoryV2(
                    provideContext(component.applicationModule),
                    component.userSegmentationRepositoryV2.get(),
                ) as T
                12 -> SegmentationRepository(
                    provideContext(component.applicationModule),
                    component.userDataStore.get(),
                    component.segmentMapper.get(),
                    component.analyticsHelper.get(),
                ) as T
                // SupplierDispatcher8, cast to a file producer, supplies the store's file. On a
                // CorruptionException, the file is replaced with whatever Preferences ResultMapper
                // returns instead of failing the read.
                13 -> {
                    val context = provideContext(component.applicationModule)
                    // The store built here must be the only one for its file, which the
                    // DoubleCheck wrapper on userDataStore ensures.
                    PreferenceDataStoreFactory.create(
                        corruptionHandler = ReplaceFileCorruptionHandler(ResultMapper(1) as (CorruptionException) -> Preferences),
                        produceFile = SupplierDispatcher8(context, 2) as () -> File,
                    ) as T
                }
                14 -> SegmentMapper() as T
                15 -> AdUnlockManager(
                    provideContext(component.applicationModule),
                    component.unlockDataStore.get(),
                    component.userSegmentationRepositoryV2.get(),
                ) as T
                // Same pattern as branch 13, but SettingsActions is the file producer and
                // ActionDispatcher builds the replacement Preferences.
                16 -> {
                    val context = provideContext(component.applicationModule)
                    PreferenceDataStoreFactory.create(
                        corruptionHandler = ReplaceFileCorruptionHandler(ActionDispatcher(2) as (CorruptionException) -> Preferences),
                        produceFile = SettingsActions(context, 6) as () -> File,
                    ) as T
                }
                17 -> SessionManager2(
                    provideContext(component.applicationModule),
                    component.analyticsHelper.get(),
                ) as T
                // Takes the Application from provideApplication rather than a plain Context, so
                // this branch throws if the module context yields no Application.
                18 -> SimpleAppOpenAdManager(
                    provideApplication(component.applicationModule),
                    component.analyticsHelper.get(),
                    component.adConfig.get(),
                    component.adUnitResolver.get(),
                    component.locationStrategy.get(),
                    component.revenueAnalytics.get(),
                    component.segmentationRepository.get(),
                    component.premiumManager.get(),
                ) as T
                19 -> AdConfig2(component.adConfigProvider.get()) as T
                20 -> {
                    val remoteConfigHelper = component.remoteConfigHelper.get()
                    val adIdManager = component.adIdManager.get()
                    val application = provideApplication(component.applicationModule)
                    // resolveAdConfig chooses the ad unit ids from the application, and AdUnitIds
                    // combines them with remote config.
                    val ids = adIdManager.resolveAdConfig(application)
                    application.applicationInfo.flags
                    AdUnitIds(ids, remoteConfigHelper) as T
                }
                21 -> AdUnitSelector(component.remoteConfigHelper.get()) as T
                22 -> AdUnitProvider(component.adConfig.get()) as T
                23 -> {
                    provideContext(component.applicationModule)
                    LocationStrategy() as T
                }
                24 -> AdRevenueTracker(
                    provideContext(component.applicationModule),
                    component.analyticsHelper.get(),
                ) as T
                // A second segmentation repository on the same userDataStore as branch 12, with
                // UserSegmentMapper in place of SegmentMapper; both receive one DataStore
                // instance.
                25 -> app.segmentation.UserSegmentationRepository(
                    provideContext(component.applicationModule),
                    component.userDataStore.get(),
                    component.userSegmentMapper.get(),
                ) as T
                26 -> UserSegmentMapper() as T
                // The AdMob rewarded interstitial, rewarded (28), interstitial (31) and native
                // (34) managers all take the same four inputs: context, event tracker, AdConfig2
                // and AdUnitProvider.
                27 -> RewardedInterstitialAdManager(
                    provideContext(component.applicationModule),
                    component.analyticsHelper.get(),
                    component.adConfig.get(),
                    component.adUnitResolver.get(),
                ) as T
                28 -> RewardedAdManager(
                    provideContext(component.applicationModule),
                    component.analyticsHelper.get(),
                    component.adConfig.get(),
                    component.adUnitResolver.get(),
                ) as T
                // The Meta counterparts in branches 29, 32 and 36 take the MetaUnitProvider of
                // branch 30 instead of the AdMob config and resolver.
                29 -> app.ads.meta.RewardedAdManager(
                    provideContext(component.applicationModule),
                    component.analyticsHelper.get(),
                    component.metaAdConfig.get(),
                ) as T
                30 -> {
                    val remoteConfigHelper = component.remoteConfigHelper.get()
                    val adIdManager = component.adIdManager.get()
                    val application = provideApplication(component.applicationModule)
                    val ids = adIdManager.resolveAdConfig(application)
                    MetaAdUnitIds(ids, remoteConfigHelper) as T
                }
                31 -> InterstitialAdManager(
                    provideContext(component.applicationModule),
                    component.analyticsHelper.get(),
                    component.adConfig.get(),
                    component.adUnitResolver.get(),
                ) as T
                32 -> app.ads.meta.InterstitialAdManager(
                    provideContext(component.applicationModule),
                    component.analyticsHelper.get(),
                    component.metaAdConfig.get(),
                ) as T
                33 -> {
                    provideContext(component.applicationModule)
                    component.analyticsHelper.get()
                    component.adConfig.get()
                    component.adUnitResolver.get()
                    BannerAdManager() as T
                }
                34 -> NativeAdManager(
                    provideContext(component.applicationModule),
                    component.analyticsHelper.get(),
                    component.adConfig.get(),
                    component.adUnitResolver.get(),
                ) as T
                35 -> {
                    provideContext(component.applicationModule)
                    component.analyticsHelper.get()
                    component.metaAdConfig.get()
                    app.ads.meta.BannerAdManager() as T
                }
                36 -> app.ads.meta.NativeAdManager(
                    provideContext(component.applicationModule),
                    component.analyticsHelper.get(),
                    component.metaAdConfig.get(),
                ) as T
                37 -> {
                    provideContext(component.applicationModule)
                    AdTargetingManager() as T
                }
                38 -> PlacementOptimizer() as T
                // The cache is held once through biddingManager, so HybridAdStrategy and
                // AdLoaderManager share one AdCache.
                39 -> AdCache(provideContext(component.applicationModule)) as T
                40 -> WaterfallConfigManager() as T
                // Held once through networkMonitor, so HybridAdStrategy and PremiumViewModelV2
                // share the same monitor.
                41 -> NetworkMonitor(provideApplication(component.applicationModule)) as T
                // The launcher needs the inventory of branch 43, which needs appListRepository
                // and, through it, the database and API service. The first resolution here
                // therefore builds the Room database, the OkHttp client and Retrofit.
                42 -> HouseAdLauncher(
                    component.context.get(),
                    component.houseAdProvider.get(),
                    component.analyticsHelper.get(),
                ) as T
                43 -> HouseAdInventory(
                    component.context.get(),
                    component.appListRepository(),
                ) as T
                // Room is given the Application, so the database is tied to the application's
                // lifetime rather than to a shorter-lived context.
                44 -> provideAppDatabase(provideApplication(component.applicationModule)) as T
                // Branches 45 to 47 chain downward: the API service needs Retrofit, Retrofit needs
                // the OkHttp client, and the client reads the application flags.
                45 -> provideApiService(component.retrofit.get()) as T
                46 -> provideRetrofit(component.okHttpClient.get()) as T
                47 -> provideOkHttpClient(provideContext(component.applicationModule)) as T
                48 -> FirebaseEngagementManager(
                    provideContext(component.applicationModule),
                    component.firebaseMessagingHelper.get(),
                    component.remoteConfigHelper.get(),
                    component.analyticsHelper.get(),
                ) as T
                49 -> DeviceAnalyticsIdentity(component.analyticsHelper.get()) as T
                50 -> InAppViewModel(
                    component.appListRepository(),
                    component.firebaseCrashlytics.get(),
                ) as T
                51 -> FirebaseCrashlytics.getInstance() as T
                52 -> PremiumNavigator(
                    provideContext(component.applicationModule) as AppContext,
                    component.premiumManager.get(),
                    component.analyticsHelper.get(),
                ) as T
                // Seven dependencies are fetched, and premiumManager is passed before
                // billingRepository, the reverse of the order they were fetched in; the
                // constructor's order is what counts.
                53 -> {
                    val context = provideContext(component.applicationModule)
                    val billingRepository = component.billingRepository.get()
                    val premiumManager = component.premiumManager.get()
                    val segmentationRepository = component.userSegmentationRepositoryV2.get()
                    val analyticsHelper = component.analyticsHelper.get()
                    val adUnlockManager = component.adUnlockManager.get()
                    val networkMonitor = component.networkMonitor.get()
                    PremiumViewModelV2(
                        context,
                        premiumManager,
                        billingRepository,
                        segmentationRepository,
                        adUnlockManager,
                        analyticsHelper,
                        networkMonitor,
                    ) as T
                }
                54 -> UpdateCheckHelper(component.updateManager.get()) as T
                55 -> AppUpdateManagerFactory.create(provideContext(component.applicationModule)) as T
                56 -> OnboardingManager(
                    component.context.get(),
                    component.userSegmentationRepositoryV2.get(),
                ) as T
                // MainViewModel uses the billing2 PremiumManager of branch 58, not
                // PremiumManagerV2, along with LanguagePreferences from branch 61.
                57 -> MainViewModel(
                    provideContext(component.applicationModule),
                    component.premiumRepository.get(),
                    component.analyticsHelper.get(),
                    component.userSegmentationRepositoryV2.get(),
                    component.localeManager.get(),
                ) as T
                58 -> PremiumManager(
                    provideContext(component.applicationModule),
                    component.billingClientRepository.get(),
                    component.unlockManager.get(),
                ) as T
                59 -> BillingRepository(
                    provideContext(component.applicationModule),
                    component.segmentationRepository.get(),
                ) as T
                60 -> PremiumPreferences(
                    provideContext(component.applicationModule),
                    component.unlockDataStore.get(),
                    component.segmentationRepository.get(),
                ) as T
                61 -> LanguagePreferences(provideContext(component.applicationModule)) as T
                62 -> ABTestManager(
                    provideContext(component.applicationModule),
                    component.analyticsHelper.get(),
                ) as T
                // AudioRepository reads media through a ContentResolverHelper on the module
                // context. The view model receives a new, empty SavedStateHandle each time this
                // branch runs.
                63 -> {
                    val audioServiceHandler = component.audioServiceHandler.get()
                    val context = provideContext(component.applicationModule)
                    val audioRepository = AudioRepository(ContentResolverHelper(context))
                    val appContext = provideContext(component.applicationModule)
                    AudioViewModel(audioServiceHandler, audioRepository, appContext, SavedStateHandle()) as T
                }
                64 -> AudioServiceHandler(component.exoPlayer.get()) as T
                // The player gets the media attributes with audio focus handling on (the true
                // flag) and pauses when audio becomes noisy, such as on headset unplug. Its
                // DefaultTrackSelector is built on the same context.
                65 -> {
                    val context = provideContext(component.applicationModule)
                    val audioAttributes = component.audioAttributes.get()
                    ExoPlayer.Builder(context)
                        .setAudioAttributes(audioAttributes, true)
                        .setHandleAudioBecomingNoisy(true)
                        .setTrackSelector(DefaultTrackSelector(context))
                        .build() as T
                }
                66 -> AudioAttributes.Builder()
                    .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
                    .setUsage(C.USAGE_MEDIA)
                    .build() as T
                // The view model receives the shared SoundTestEngine along with the premium
                // manager and event tracker.
                67 -> TestViewModel(
                    provideContext(component.applicationModule),
                    component.soundTestEngine.get(),
                    component.premiumManager.get(),
                    component.analyticsHelper.get(),
                ) as T
                68 -> SoundTestEngine(provideContext(component.applicationModule)) as T
                69 -> SpeakerCleanViewModel(
                    provideContext(component.applicationModule),
                    component.albeDor.get(),
                    component.premiumManager.get(),
                    component.analyticsHelper.get(),
                ) as T
                70 -> AlbeDor(provideContext(component.applicationModule)) as T
                71 -> AdServiceManager(
                    component.adMobService.get(),
                    component.metaAdService.get(),
                    component.sharedPreferencesHelper.get(),
                ) as T
                72 -> AdMobService(component.context.get()) as T
                73 -> MetaAdService(component.context.get()) as T
                74 -> WidgetSettings(provideContext(component.applicationModule)) as T
                75 -> {
                    val context = provideContext(component.applicationModule)
                    val billingRepository = component.billingClientRepository.get()
                    val premiumManager = component.premiumRepository.get()
                    val segmentationRepository = component.segmentationRepository.get()
                    val analyticsHelper = component.analyticsHelper.get()
                    PremiumViewModel(
                        context,
                        premiumManager,
                        billingRepository,
                        segmentationRepository,
                        analyticsHelper,
                    ) as T
                }
                76 -> BillingViewModel(
                    provideContext(component.applicationModule),
                    component.premiumRepository.get(),
                    component.analyticsHelper.get(),
                ) as T
                77 -> AdLoaderManager(
                    component.biddingManager.get(),
                    component.integratedAdManager.get(),
                    component.revenueAnalytics.get(),
                    component.waterfallConfigManager.get(),
                    component.segmentationRepository.get(),
                ) as T
                78 -> {
                    component.targetingManager.get()
                    component.placementOptimizer.get()
                    component.locationStrategy.get()
                    component.revenueAnalytics.get()
                    component.segmentationRepository.get()
                    component.biddingManager.get()
                    component.waterfallConfigManager.get()
                    val integratedAdManager = IntegratedAdManager()
                    System.currentTimeMillis()
                    integratedAdManager as T
                }
                // The session id is the package name plus a fixed suffix, so a package
                // com.example.app gives com.example.app.audiomediasession. The session wraps the
                // player from exoPlayer.
                79 -> {
                    val context = provideContext(component.applicationModule)
                    val player = component.exoPlayer.get()
                    MediaSession.Builder(context, player)
                        .setId(context.packageName + ".audiomediasession")
                        .build() as T
                }
                // PlayerChannelSetup takes the context and the player from exoPlayer.
                80 -> PlayerChannelSetup(
                    provideContext(component.applicationModule),
                    component.exoPlayer.get(),
                ) as T
                81 -> AudioStateManager(provideContext(component.applicationModule)) as T
                82 -> NotificationChannelSetup(provideContext(component.applicationModule)) as T
                83 -> MediaDependencies(provideApplication(component.applicationModule)) as T
                84 -> AudioRouteController(provideContext(component.applicationModule)) as T
                85 -> FixLogRepository(provideContext(component.applicationModule)) as T
                else -> throw AssertionError(providerId)
            }
        }
    }

    /**
     * Plain factory functions used by ServiceProvider branches. None of them store results, so
     * caching is left to the DoubleCheck fields whose branches call them.
     */
    private companion object {
        /**
         * Delegates to Hilt's context factory for the module; every branch gets its Context
         * through here or through the context field.
         */
        fun provideContext(module: ApplicationContextModule): Context {
            return ApplicationContextModule_ProvideContextFactory.provideContext(module)
        }

        fun provideApplication(module: ApplicationContextModule): Application {
            // checkNotNullFromProvides throws NullPointerException if Contexts.getApplication
            // returns null, so branches needing an Application fail as soon as they are resolved.
            return Preconditions.checkNotNullFromProvides(Contexts.getApplication(provideContext(module)))
        }

        /**
         * The database file name is fixed: changing it opens a new, empty database and leaves the
         * old file in place. Room's build() does not open the file until the first access.
         */
        fun provideAppDatabase(application: Application): AppDatabase {
            return Room.databaseBuilder(
                application,
                AppDatabase::class.java,
                "inappadscompose.db",
            ).build()
        }

        /**
         * Retrofit generates the AppListSource implementation from its annotated interface
         * methods.
         */
        fun provideApiService(retrofit: Retrofit): AppListSource {
            return retrofit.create(AppListSource::class.java)
        }

        /**
         * Converter factories are tried in the order they were added, so the scalars converter
         * handles String and primitive bodies before Gson takes the rest. Retrofit requires the
         * base URL to end in a slash, and this one does.
         */
        fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
            return Retrofit.Builder()
                .baseUrl("https://api.example/android_api/read.php/")
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .build()
        }

        fun provideOkHttpClient(context: Context): OkHttpClient {
            // The flag bit tested here is what the code names isDebuggable. When it is set,
            // request and response bodies are logged in full; otherwise nothing is logged.
            val isDebuggable = (2 and context.applicationInfo.flags) != 0
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.level =
                if (isDebuggable) HttpLoggingInterceptor.Level.BODY
                else HttpLoggingInterceptor.Level.NONE
            // Connect, read and write may each take up to 30 seconds, while callTimeout caps a
            // whole call, including retries and redirects, at 60 seconds. retryOnConnectionFailure
            // lets OkHttp retry some failed connections.
            val builder = OkHttpClient.Builder()
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .callTimeout(60L, TimeUnit.SECONDS)
                .dns(Dns.SYSTEM)
                .retryOnConnectionFailure(true)
                .addInterceptor(loggingInterceptor)
            // NetworkConfigurator runs after the timeouts, DNS and logging interceptor are set, so
            // it can add to or override them before build().
            NetworkConfigurator.configure(builder, context)
            return builder.build()
        }
    }
}

/*
 * Provider that builds a new PerfTracker each time get is called. It holds seven providers and
 * resolves all of them only inside get, casting each result to the type of the matching
 * PerfTracker constructor parameter. Whether the dependencies are shared between trackers depends
 * on those providers, since every call asks each one again.
 */
package app.provider;

import providers.AnalyticsProvider;
import providers.ConfigProvider;
import providers.FirebaseAppProvider;
import providers.RemoteConfigProvider;
import providers.SessionConfigProvider;
import providers.SessionManagerProvider;
import providers.SettingsProvider;

import app.tasks2.SessionConfig;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import inject.Provider;

import analytics.AnalyticsLogger;

import remoteconfig.RemoteConfig;

import appcore.WebViewScanner;

public final class SessionPerfFactory implements Provider {
    /**
     * Providers are stored unresolved, so building this factory fetches nothing.
     */
    public final FirebaseAppProvider firebaseAppProvider;
    public final AnalyticsProvider analyticsProvider;
    public final ConfigProvider configProvider;
    public final SettingsProvider settingsProvider;
    public final RemoteConfigProvider remoteConfigProvider;
    public final SessionConfigProvider sessionConfigProvider;
    public final SessionManagerProvider sessionManagerProvider;

    public SessionPerfFactory(FirebaseAppProvider firebaseAppProvider,
                              AnalyticsProvider analyticsProvider,
                              ConfigProvider configProvider,
                              SettingsProvider settingsProvider,
                              RemoteConfigProvider remoteConfigProvider,
                              SessionConfigProvider sessionConfigProvider,
                              SessionManagerProvider sessionManagerProvider) {
        this.firebaseAppProvider = firebaseAppProvider;
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.sessionConfigProvider = sessionConfigProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public final Object get() {
        // Argument order must match PerfTracker's constructor; both analyticsProvider and
        // settingsProvider results are cast to AnalyticsLogger, and a provider returning another
        // type fails here with ClassCastException.
        return new PerfTracker(
                (WebViewScanner) firebaseAppProvider.get(),
                (AnalyticsLogger) analyticsProvider.get(),
                (RemoteConfig) configProvider.get(),
                (AnalyticsLogger) settingsProvider.get(),
                (RemoteConfigManager) remoteConfigProvider.get(),
                (SessionConfig) sessionConfigProvider.get(),
                (SessionManager) sessionManagerProvider.get()
        );
    }
}

package app.di;

import com.brisania.earphonemodeoffon.data.firebase.repo.AppFirebaseMessagingService;
import com.brisania.earphonemodeoffon.service.AudioMonitoringService;
import com.brisania.earphonemodeoffon.service.FloatingStatusService;

import app.floating.FloatingInjector;
import app.floating.FloatingServiceInjector;
import components.ComponentServiceInjector;
import lombok.AllArgsConstructor;
import messaging.FcmServiceInjector;

/**
 * Fills fields of the app's services from app-wide providers.
 */
@AllArgsConstructor
public final class ServiceInjector
        implements
        FcmServiceInjector,
        FloatingInjector,
        FloatingServiceInjector,
        ComponentServiceInjector {

    public final AppComponent appComponent;

    @Override
    public void injectAppFirebaseMessagingService(AppFirebaseMessagingService service) {
        // Both fields are set before the messaging service handles anything, provided injection
        // runs first.
        service.messagingRepository = appComponent.messagingRepository.get();
        service.notificationHelper = appComponent.notificationHelper.get();
    }

    @Override
    public void injectAudioMonitoringService(AudioMonitoringService instance) {
        // Values are fetched once at injection time; later provider changes are not seen by the
        // service.
        instance.audioStateMonitor = appComponent.audioStateMonitor.get();
        instance.audioRouteTracker = appComponent.audioRouteTracker.get();
        instance.premiumManager = appComponent.premiumManager.get();
        instance.userSegmentationRepositoryV2 = appComponent.userSegmentationRepositoryV2.get();
    }

    @Override
    public void injectFloatingStatusService(FloatingStatusService instance) {
        instance.premiumManager = appComponent.premiumManager.get();
        instance.audioStateMonitor = appComponent.audioStateMonitor.get();
        instance.floatingWidgetPreferences = appComponent.floatingWidgetPreferences.get();
        instance.userSegmentationRepositoryV2 = appComponent.userSegmentationRepositoryV2.get();
    }
}

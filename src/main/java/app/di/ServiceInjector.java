/*
 * Fills the fields of the messaging service and the two audio-related services from the app
 * component's providers, calling get() at injection time. One instance serves all three injector
 * interfaces and needs only the app component. The monitoring and floating status services share
 * three sources: the audio focus helper, the premiumManager field and the V2 segmentation
 * repository.
 */
package app.di;

import com.brisania.earphonemodeoffon.data.firebase.repo.AppFirebaseMessagingService;
import com.brisania.earphonemodeoffon.service.AudioMonitoringService;
import com.brisania.earphonemodeoffon.service.FloatingStatusService;

import app.floating.FloatingInjector;
import app.floating.FloatingServiceInjector;
import messaging.FcmServiceInjector;

public final class ServiceInjector
        implements
        FcmServiceInjector,
        FloatingInjector,
        FloatingServiceInjector {

    public final AppComponent appComponent;

    public ServiceInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public void injectAppFirebaseMessagingService(AppFirebaseMessagingService service) {
        service.messagingRepository = appComponent.getFirebaseMessagingHelper().get();
        service.notificationHelper = appComponent.getAppLifecycleTracker().get();
    }

    @Override
    public void injectAudioMonitoringService(AudioMonitoringService instance) {
        instance.audioStateManager = appComponent.getAudioFocusHelper().get();
        instance.audioRouteTracker = appComponent.getAudioRouteTracker().get();
        instance.premiumManager = appComponent.premiumManager.get();
        instance.segmentationRepositoryV2 = appComponent.getUserSegmentationRepositoryV2().get();
    }

    @Override
    public void injectFloatingStatusService(FloatingStatusService instance) {
        instance.premiumManager = appComponent.premiumManager.get();
        instance.audioStateManager = appComponent.getAudioFocusHelper().get();
        // The review manager provider's value goes into floatingWidgetPreferences. The same
        // provider supplies the WidgetSettings for FloatingWidgetSettingsViewModel in
        // ViewModelMapModule.
        instance.floatingWidgetPreferences = appComponent.getReviewManager().get();
        instance.segmentationRepositoryV2 = appComponent.getUserSegmentationRepositoryV2().get();
    }
}

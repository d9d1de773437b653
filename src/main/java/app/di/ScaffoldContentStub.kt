package app.di

import app.hilt.inject.ActivityComponentManager
import app.hilt.inject.ServiceComponentManager
import com.brisania.earphonemodeoffon.feature.premium.ui.BootReceiver
import dagger.hilt.internal.GeneratedComponent
import fcm.DefaultFirebaseMessagingServiceHelper

/**
 * The entry points of the application component, as the Application, the activities, the services
 * and the receivers ask for them. AppComponent implements each one.
 */
abstract class ScaffoldContentStub : AppInjector, ActivityComponentManager.ActivityEntryPoint,
    ServiceComponentManager.ServiceEntryPoint, BootReceiver.PremiumManagerProvider, GeneratedComponent {

    /** Asked for by NotificationDismissedReceiver. */
    abstract fun provideFirebaseMessagingHelper(): DefaultFirebaseMessagingServiceHelper
}

/*
 * Abstract type that combines the app injector with entry points for two broadcast receivers, a
 * service component builder and a service entry point, so one component can be cast to each.
 */
package app.di;

import com.brisania.earphonemodeoffon.data.firebase.ui.NotificationDismissedReceiver;
import com.brisania.earphonemodeoffon.feature.premium.ui.BootReceiver;

import managers.ComponentBuilders;
import app.hilt.inject.ServiceComponentManager;
import generated.ComponentMarker;

public abstract class ReceiverComponent implements AppInjector,
        NotificationDismissedReceiver.MessagingHelperEntryPoint,
        BootReceiver.PremiumManagerProvider,
        ComponentBuilders.ServiceBuilder,
        ServiceComponentManager.ServiceEntryPoint,
        ComponentMarker {

}

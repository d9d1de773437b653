package messaging

import com.brisania.earphonemodeoffon.data.firebase.repo.AppFirebaseMessagingService

/** Injects AppFirebaseMessagingService's fields; app.di.ServiceInjector implements it. */
interface FcmServiceInjector {
    fun injectAppFirebaseMessagingService(service: AppFirebaseMessagingService)
}

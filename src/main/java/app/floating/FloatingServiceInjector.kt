package app.floating

import com.brisania.earphonemodeoffon.service.FloatingStatusService

/** Injects FloatingStatusService's fields; app.di.ServiceInjector implements it. */
interface FloatingServiceInjector {
    /**
     * Call it before the service reads any of its injected fields.
     */
    fun injectFloatingStatusService(instance: FloatingStatusService)
}

package app.floating

import com.brisania.earphonemodeoffon.service.AudioMonitoringService

/** Injects AudioMonitoringService's fields; app.di.ServiceInjector implements it. */
interface FloatingInjector {
    /**
     * Call it before the service reads any of its injected fields.
     */
    fun injectAudioMonitoringService(instance: AudioMonitoringService)
}

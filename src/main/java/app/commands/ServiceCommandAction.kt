package app.commands

import androidx.lifecycle.lifecycleScope
import app.floating.TelmeRaEnableAction
import com.brisania.earphonemodeoffon.service.FloatingStatusService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A command of the floating widget on its service (target); kind 2, its speaker button, switches
 * the sound to the speaker once and records the fix, on the IO dispatcher in the service's scope.
 */
class ServiceCommandAction(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Throws ClassCastException unless target is a FloatingStatusService.
        val service = target as FloatingStatusService
        // Runs off the main thread and is cancelled together with the service's lifecycle scope.
        service.lifecycleScope.launch(Dispatchers.IO) { TelmeRaEnableAction(service).run() }
    }
}

package app.delegates

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.OnSuccessListener
import com.brisania.earphonemodeoffon.feature.telmera.SwitchActivity

/**
 * Each override casts target to the type that override expects, so one instance serves only the
 * single interface its target fits; any other entry point throws ClassCastException. The media
 * session's task interface that the merged class also served is package-private in media3-session,
 * so that entry point is not here.
 */
class ForwardingCallback(val target: Any) :
    SynchronizationGuard.CriticalSection<Any?>,
    ActivityResultCallback<ActivityResult>,
    OnSuccessListener<Any?>,
    ListenerSet.Event<Player.Listener> {
    override fun execute(): Any? = (target as ClientHealthMetricsStore).loadClientMetrics()

    override fun invoke(listener: Player.Listener) {
        listener.onMediaMetadataChanged((target as Player).mediaMetadata)
    }

    override fun onActivityResult(result: ActivityResult) {
        (target as SwitchActivity).onPermissionResult()
    }

    /**
     * Forwards the task result unchanged to the update callback.
     */
    override fun onSuccess(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        (target as (Any?) -> Unit).invoke(result)
    }
}

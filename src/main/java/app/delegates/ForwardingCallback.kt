package app.delegates

import com.google.android.gms.tasks.OnSuccessListener
import com.brisania.earphonemodeoffon.feature.telmera.SwitchActivity
import p2.C_2
import u3.J_2
import update.UpdateSuccessCallback

/**
 * Each override casts target to the type that override expects, so one instance serves only the
 * single interface its target fits; any other entry point throws ClassCastException.
 */
class ForwardingCallback(val target: Any) :
    Q5.b_2.a_2<Any?>,
    g.b_2<Any?>,
    OnSuccessListener<Any?>,
    J_2.g_2,
    s2.p_2.a_2<Any?> {
    override fun I(): Any? = (target as P5.c_2).h()

    override fun b(event: u3.p_2.c_2) {
        (target as J_2).g.f(event, true)
    }

    override fun invoke(listener: Any?) {
        (listener as C_2.c_2).onMediaMetadataChanged(
            (target as androidx.media3.exoplayer.e_2.b_2).`this$0`.M,
        )
    }

    override fun onActivityResult(result: Any?) {
        (target as SwitchActivity).onPermissionResult()
    }

    /**
     * Forwards the task result unchanged to the update callback.
     */
    override fun onSuccess(result: Any?) {
        (target as UpdateSuccessCallback).invoke(result)
    }
}

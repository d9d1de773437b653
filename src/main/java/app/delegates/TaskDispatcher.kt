/*
 * Routes four callback interfaces through one class that holds an untyped owner, and each method
 * casts owner and its argument to the types it needs. Only accept reads kind: 1 completes a
 * TaskCompletionSource with the value, and any other kind treats the value as an impression and
 * starts a store-write chain.
 */
package app.delegates

import F.y0_2
import F.z0_2
import O5.r_2
import android.widget.Toast
import com.google.android.gms.tasks.TaskCompletionSource
import com.brisania.earphonemodeoffon.feature.home.MainActivity
import app.impressions.K_2
import app.impressions.S_2
import p2.C_2
import y2.J_2

class TaskDispatcher(
    val owner: Any,
    val kind: Int,
) : Q5.b_2.a_2<Any?>,
    Tb.b_2<Any?>,
    g.b_2<Any?>,
    s2.p_2.a_2<Any?> {
    override fun I(): Any? {
        val initializer = owner as r_2
        for (context in initializer.b.F()) {
            initializer.c.a(context, 1)
        }
        return null
    }

    override fun accept(obj: Any?) {
        when (kind) {
            1 ->
                (owner as TaskCompletionSource<Any?>).setResult(obj)
            else -> {
                val impression = obj as Q8.e_2
                val displayHelper = (owner as K_2).c
                val store = displayHelper.a
                val storeWrite = S_2(store, impression)
                // The steps are chained in this order: the store write first, then k8.f_2 with the
                // same helper and impression, then y0_2.
                val chain = Yb.d_2(storeWrite).d(k8.f_2(displayHelper, impression)).d(y0_2())
                val completable = Yb.f_2(chain, z0_2(), Vb.a_2.c)
                Yb.g_2(completable, C.f_2()).e()
            }
        }
    }

    override fun invoke(listener: Any?) {
        (listener as C_2.c_2).onTracksChanged((owner as J_2).i.d)
    }

    override fun onActivityResult(result: Any?) {
        result as g.a_2
        // -1 is Activity.RESULT_OK, so the toast shows for every other result code, including a
        // cancel.
        if (result.a != -1) {
            val activity = owner as MainActivity
            Toast.makeText(activity, activity.getString(2131887481), Toast.LENGTH_SHORT).show()
        }
    }
}

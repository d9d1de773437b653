/*
 * A one-shot suspend block that compares activityResult.b() with e_2.b_2.a and calls
 * activityResult.c() when they differ. It then returns Unit without ever suspending. invoke builds
 * a fresh instance through create and runs its invokeSuspend directly.
 */
package app.ads2

import v5.a_2
import v5.e_2

/**
 * Launches the permission request when the permission is not granted yet.
 */
@sc.e_2(
    c = "com.brisania.earphonemodeoffon.feature.videoplayer.VideoPlayerActivity\$RequestPermissionAndDisplayContent\$1\$1",
    f = "VideoPlayerActivity.kt",
    l = [],
    m = "invokeSuspend",
)
class PermissionDisplayCoroutine(
    private val activityResult: a_2,
    p1: qc.e_2<Any?>?,
) : sc.i_2(2, p1), (Any?, Any?) -> Any? {
    override fun invokeSuspend(obj: Any?): Any? {
        if (activityResult.b() != e_2.b_2.a) {
            activityResult.c()
        }
        return Unit
    }

    override fun create(obj: Any?, p1: qc.e_2<*>): qc.e_2<Unit> {
        // obj is ignored; only the continuation is carried into the new instance.
        return PermissionDisplayCoroutine(activityResult, p1 as qc.e_2<Any?>) as qc.e_2<Unit>
    }

    override fun invoke(
        actioncallback: Any?,
        continuationref: Any?
    ): Any? {
        // The first argument reaches create but is never stored, and the result comes back
        // immediately.
        return (create(actioncallback, continuationref as qc.e_2<*>) as PermissionDisplayCoroutine).invokeSuspend(Unit)
    }
}

/*
 * Works as the context's CoroutineExceptionHandler, and outside API 26–27 it does nothing. On the
 * first call in that range, it looks up Thread.getUncaughtExceptionPreHandler by reflection and
 * caches either that Method or null. It then invokes the method statically and passes the
 * exception, with the current thread, to the returned handler, if any.
 */
package dispatch

import android.annotation.SuppressLint
import android.os.Build
import kotlinx.coroutines.CoroutineExceptionHandler
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * On API 26-27, forwards the exception to the thread's uncaught exception pre-handler, looked up by reflection.
 */
@SuppressLint("PrivateApi")
class PreHandlerExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    /**
     * Holding this instance means the lookup has not run yet, which lets null mean that it ran and
     * found nothing usable; the field is volatile so other threads see the cached result.
     */
    @Volatile
    private var _preHandler: Any? = this // uninitialized marker

    @Suppress("DEPRECATION")
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (Build.VERSION.SDK_INT in 26..27) {
            val preHandler = _preHandler
            // The field is read once into a local so the check and the use see the same value.
            val preHandlerMethod = if (preHandler !== this) {
                preHandler
            } else {
                val getPreHandlerMethod = runCatching {
                    Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler")
                }.getOrNull()

                (if (getPreHandlerMethod != null && Modifier.isPublic(
                        getPreHandlerMethod.modifiers,
                    ) && Modifier.isStatic(getPreHandlerMethod.modifiers)
                ) {
                    // Kept only if the method is public and static, because it is later invoked
                    // with a null receiver.
                    getPreHandlerMethod
                } else {
                    null
                }).also {
                    _preHandler = it
                }
            } as Method?

            (preHandlerMethod?.invoke(null) as? Thread.UncaughtExceptionHandler)?.uncaughtException(Thread.currentThread(), exception)
        }
    }
}

/*
 * Holds a dispatcher built eagerly over the main looper and a factory for asynchronous Handlers.
 * On API 28 and later, createHandler calls Handler.createAsync through reflection. Earlier
 * versions use the three-argument constructor with async set to true, and a plain Handler is
 * returned if that constructor cannot be found.
 */
package dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainHandler {
    // Built eagerly on the main looper; a failure leaves it null.
    private val mainDispatcher: DelayedDispatcher? =
        runCatching { HandlerBackedDispatcher(createHandler(Looper.getMainLooper())) }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    @JvmField
    val posted: Int = 0

    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        // An async Handler's messages are not held back by the looper's synchronization barriers.
        return if (Build.VERSION.SDK_INT >= 28) {
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        } else {
            val constructor = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType,
                )
            } catch (e: NoSuchMethodException) {
                // This early return skips newInstance and gives an ordinary synchronous Handler.
                return Handler(looper)
            }
            constructor.newInstance(looper, null, true)
        }
    }
}

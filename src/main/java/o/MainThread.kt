/*
 * Builds a main-thread dispatcher on a Handler that posts asynchronous messages where the API
 * level allows, reaching those entry points by reflection. If building throws, mainDispatcher is
 * null instead of failing when the file loads.
 */
package o

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

@Volatile
private var choreographer: Choreographer? = null

@JvmField
val mainDispatcher: LooperDispatcher? = runCatching {
    HandlerLooperDispatcher(createHandler(Looper.getMainLooper()))
}.getOrNull()

// Creates an asynchronous Handler where the platform offers one, else a plain Handler.
fun createHandler(looper: Looper): Handler {
    if (Build.VERSION.SDK_INT >= 16) {
        // From API 28 the createAsync factory is called reflectively.
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        }
        // On API 16 to 27 a constructor taking an async flag is looked up, and a plain Handler is
        // returned if it is absent.
        val declaredConstructor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                java.lang.Boolean.TYPE
            )
        } catch (e: NoSuchMethodException) {
            return Handler(looper)
        }
        // The final true asks for asynchronous messages, and the callback is null.
        return declaredConstructor.newInstance(looper, null, true)
    }
    // Below API 16 only a plain Handler is made.
    return Handler(looper)
}

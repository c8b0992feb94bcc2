package mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

object MainThreadHandlers {
    @Volatile
    private var choreographer: Choreographer? = null

    // Null when no handler could be created for the main looper.
    private val handler = runCatching {
        MainThreadHandler(createHandler(looper = Looper.getMainLooper()))
    }.getOrNull()

    /**
     * Creates an asynchronous handler for the given looper, falling back to a plain one
     * when the asynchronous constructor is not available.
     */
    @JvmStatic
    fun createHandler(
        looper: Looper,
    ): Handler {
        // From API 28 the public static Handler.createAsync gives a handler whose messages are
        // asynchronous, so they are not held back by sync barriers on the looper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return looper.async
        }
        // Below API 28 the (Looper, Callback, Boolean) constructor is hidden; passing true makes
        // the handler asynchronous.
        val constructor: Constructor<Handler> = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.java,
            )
        } catch (e: NoSuchMethodException) {
            // Without that constructor the handler falls back to ordinary synchronous messages.
            return Handler(looper)
        }
        return constructor.newInstance(
            looper,
            null,
            true,
        )
    }

    private val Looper.async: Handler
        get() = Handler::class.java.getDeclaredMethod(
            "createAsync",
            Looper::class.java,
        ).invoke(null, this) as Handler
}

/*
 * Logs errors via android.util.Log; a null tag becomes the default tag and a null message an empty
 * string.
 */
package logging

import android.util.Log

// The app's logger, over android.util.Log.
class AppLogger(private val defaultTag: String) {
    fun e(tag: String?, message: String?, throwable: Throwable?) {
        Log.e(tag ?: defaultTag, message.orEmpty(), throwable)
    }

    companion object {
        @JvmField
        val logger = AppLogger("App")
    }
}

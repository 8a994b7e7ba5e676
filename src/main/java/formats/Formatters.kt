package formats

import kotlin.time.Duration

object Formatters {
    /** e.g. "500ms", "2s". */
    val durationLabel: (Duration) -> String = { it.toString() }
}

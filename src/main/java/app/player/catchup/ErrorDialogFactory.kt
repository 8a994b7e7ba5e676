/*
 * Builds the ErrorMessage for a catchup playback failure, and the kind picks its title and the
 * fallback text.
 */
package app.player.catchup

import app.tv.actions.ErrorMessage
import fr.nextv.atv.scenes.catchup_player.CatchupPlayerFragment
import com.xtreamtv.player.R

class ErrorDialogFactory(private val kind: Int, private val fragment: CatchupPlayerFragment, private val error : Throwable) {
    fun buildDialog(): ErrorMessage {
        return when (kind) {
            // Kind 0 gets the information title; if the throwable has no message, the text names
            // the throwable's class.
            0 -> {
                    ErrorMessage(
                        icon = R.drawable.ic_error_outlined,
                        title = fragment.getString(R.string.information),
                        description = error.message ?: "Playback error (${error::class.simpleName})"
                    )
            }
            else -> {
                // Every other kind gets the generic error title and falls back to "Error code 1",
                // as catchupInfoCoroutine does.
                ErrorMessage(
                    icon = R.drawable.ic_error_outlined,
                    title = fragment.getString(R.string.an_error_occured, ""),
                    description = error.message ?: "Error code 1"
                )
            }
        }
    }
}

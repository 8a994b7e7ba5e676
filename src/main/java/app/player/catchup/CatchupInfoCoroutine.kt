/*
 * Shows the selected catchup programme in the player's info label and starts loading it through
 * the fragment's catchup repository. A null selection resets the repository and clears the label.
 * Otherwise the label shows the title and the slot start in the system time zone, and a failed
 * load is shown as an error message.
 */
package app.player.catchup

import app.tv.actions.ErrorMessage
import app.ui.binding.FragmentVodPlayerBinding
import com.xtreamtv.player.R
import fr.nextv.atv.scenes.catchup_player.CatchupPlayerFragment
import java.time.format.DateTimeFormatter
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime
import wa.showError

suspend fun catchupInfoCoroutine(fragment: CatchupPlayerFragment, selectedProgram: CatchupProgram?){
    if (selectedProgram == null) {
        fragment.catchupRepository?.reset()
        // The function returns here if the binding is missing or of another type, but the
        // repository has already been reset.
        val programmeInfo = (fragment.binding as FragmentVodPlayerBinding?)?.programmeInfo ?: return
        programmeInfo.text = null
    } else {
        (fragment.binding as FragmentVodPlayerBinding?)?.programmeInfo?.let {
            val broadcastInfoText =
                selectedProgram.details.formattedTitle + " " + selectedProgram.slot.start
                    .toLocalDateTime(TimeZone.currentSystemDefault())
                    .toJavaLocalDateTime()
                    .format(DateTimeFormatter.ofPattern("EEEE dd MMMM | HH:mm"))
            it.text = broadcastInfoText
        }
        // If there is no repository, nothing is loaded and no error is shown.
        val result = fragment.catchupRepository?.load(selectedProgram) ?: return
        // Only a failed Result shows a message; a successful load needs nothing more here.
        result.exceptionOrNull()?.let {
            // The error message is shown over the player.
            (fragment.binding as FragmentVodPlayerBinding?)?.showError(ErrorMessage(
                icon = R.drawable.ic_error_outlined,
                title = fragment.getString(R.string.an_error_occured, ""),
                description = it.message ?: "Error code 1"
            ))
        }
    }
}

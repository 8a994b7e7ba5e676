/*
 * Runs one action on a playlist, selected by a code. Code 0 runs PlaylistActionTask, code 1
 * launches ConfirmedPlaylistTask on Dispatchers.Default, and any other code asks for confirmation
 * before doing code 1.
 */
package app.tv.ui

import androidx.lifecycle.lifecycleScope
import com.xtreamtv.player.R
import entities.Playlist
import fr.nextv.atv.scenes.settings.PlaylistPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.showConfirmDialog

class PlaylistPageCallback(
    val page: PlaylistPage,
    val target: Playlist,
    val action: Int
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                // If the page is busy, the request is dropped rather than queued.
                if (!page.isBusy) {
                    page.runTask(PlaylistActionTask(page, target))
                }
            }
            1 -> {
                page.lifecycleScope.launch(
                    Dispatchers.Default,
                    block = ConfirmedPlaylistTask(page, target)
                )
            }
            else -> {
                // Action 1 runs once the user confirms
                page.showConfirmDialog(
                    message = page.getString(R.string.please_confirm_your_choice),
                    cancelable = true,
                    onConfirm = PlaylistPageCallback(page, target, 1)
                )
            }
        }
    }
}

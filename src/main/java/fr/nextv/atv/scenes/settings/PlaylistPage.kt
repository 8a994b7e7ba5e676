/*
 * Lists an add-playlist link followed by one button per stored playlist, with PlaylistPageCallback
 * cases 0 and 2 as the choose and short-press actions. runTask runs a playlist action on the IO
 * dispatcher and holds isBusy true until the action returns or throws.
 */
package fr.nextv.atv.scenes.settings

import androidx.lifecycle.lifecycleScope
import app.tv.ui.ButtonItem
import app.tv.ui.LinkItem
import app.tv.ui.PlaylistActionTask
import app.tv.ui.PlaylistPageCallback
import app.tv.ui.SettingsItem
import app.tv.ui.SettingsPage
import com.xtreamtv.player.R
import database.RealmDatabases
import entities.Playlist
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.Destination
import org.koin.android.ext.android.inject

/** The playlists: a click refreshes one, a long press removes it after confirmation. */
class PlaylistPage : SettingsPage() {
    private val databases: RealmDatabases by inject()

    /**
     * Volatile because the flag is cleared on an IO thread while other threads read it.
     */
    @Volatile
    var isBusy = false
        private set

    override suspend fun getItems(): List<SettingsItem> =
        listOf(LinkItem(getString(R.string.add_a_playlist), Destination.ADD_PLAYLIST)) + databases.dataDatabase.query(Playlist::class).map { playlist ->
            ButtonItem(
                title = playlist.name,
                description = playlist.url,
                onChooseRequested = PlaylistPageCallback(this, playlist, 0),
                onShortPressRequested = PlaylistPageCallback(this, playlist, 2),
            )
        }

    /** Runs [task] off the main thread; the page is busy until it ends. */
    fun runTask(task: PlaylistActionTask) {
        // Set before launching, so the page reads as busy from the moment runTask returns.
        isBusy = true
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                task()
            } finally {
                // finally clears the flag even when the task throws or the page's scope is
                // cancelled.
                isBusy = false
            }
        }
    }
}

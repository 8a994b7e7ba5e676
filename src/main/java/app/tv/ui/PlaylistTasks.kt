package app.tv.ui

import database.RealmDatabases
import entities.Playlist
import fr.nextv.atv.scenes.settings.PlaylistPage
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.android.get
import refresh.PlaylistRefreshUpdate
import refresh.RefreshStatus
import refresh.refreshUpdates
import java.net.URL

/** Refreshes a playlist: reads its url, reporting Running, then Done or Failed. */
class PlaylistActionTask(val page: PlaylistPage, val target: Playlist) : suspend () -> Unit {
    override suspend fun invoke() {
        refreshUpdates.emit(PlaylistRefreshUpdate(target, RefreshStatus.Running))
        val read = runCatching { URL(target.url).openStream().use { it.readBytes() } }
        refreshUpdates.emit(PlaylistRefreshUpdate(target, if (read.isSuccess) RefreshStatus.Done else RefreshStatus.Failed))
    }
}

/** Removes a playlist and reloads the page. */
class ConfirmedPlaylistTask(val page: PlaylistPage, val target: Playlist) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        page.get<RealmDatabases>().dataDatabase.write { remove(target) }
        page.refresh()
    }
}

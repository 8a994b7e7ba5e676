package app.tv.ui

import database.RealmDatabases
import entities.Playlist
import fr.nextv.realmdb.tables.RealmChannel
import fr.nextv.atv.scenes.settings.PlaylistPage
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.android.get
import refresh.PlaylistRefreshUpdate
import refresh.RefreshStatus
import refresh.refreshUpdates
import realmstore.RealmDatabase
import java.net.URL

/**
 * Reads the M3U at the playlist's url and stores the playlist with one channel per #EXTINF entry,
 * in place of its earlier channels.
 */
fun importPlaylist(data: RealmDatabase, playlist: Playlist) {
    val lines = URL(playlist.url).readText().lines()
    val attribute = { line: String, name: String -> Regex("$name=\"([^\"]*)\"").find(line)?.groupValues?.get(1) ?: "" }
    val channels = lines.withIndex().filter { it.value.startsWith("#EXTINF") }.map { (i, line) ->
        RealmChannel("${playlist.id}/$i", line.substringAfterLast(','), attribute(line, "group-title"), lines.getOrElse(i + 1) { "" }.trim(), attribute(line, "tvg-id"), playlist.id)
    }
    data.write {
        removeAll { it is RealmChannel && it.playlistId == playlist.id }
        if (playlist !in this) add(playlist)
        addAll(channels)
    }
}

/** Refreshes a playlist: imports its url, reporting Running, then Done or Failed. */
class PlaylistActionTask(val page: PlaylistPage, val target: Playlist) : suspend () -> Unit {
    override suspend fun invoke() {
        refreshUpdates.emit(PlaylistRefreshUpdate(target, RefreshStatus.Running))
        val read = runCatching { importPlaylist(page.get<RealmDatabases>().dataDatabase, target) }
        refreshUpdates.emit(PlaylistRefreshUpdate(target, if (read.isSuccess) RefreshStatus.Done else RefreshStatus.Failed))
    }
}

/** Removes a playlist and its channels, and reloads the page. */
class ConfirmedPlaylistTask(val page: PlaylistPage, val target: Playlist) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        page.get<RealmDatabases>().dataDatabase.write {
            remove(target)
            removeAll { it is RealmChannel && it.playlistId == target.id }
        }
        page.refresh()
    }
}

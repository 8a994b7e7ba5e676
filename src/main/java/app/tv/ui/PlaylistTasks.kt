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
    // A channel's id is named by its tvg-id, or else its stream, so a refresh keeps it for the guide and groups.
    val channels = lines.withIndex().filter { it.value.startsWith("#EXTINF") }.map { (i, line) ->
        val url = lines.getOrElse(i + 1) { "" }.trim()
        val epgId = attribute(line, "tvg-id")
        RealmChannel("${playlist.id}/${epgId.ifEmpty { url }}", line.substringAfterLast(','), attribute(line, "group-title"), url, epgId, playlist.id)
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

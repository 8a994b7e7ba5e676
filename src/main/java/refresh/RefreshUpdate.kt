package refresh

import entities.Playlist
import fr.nextv.realmdb.tables.RealmEpgSource
import kotlinx.coroutines.flow.MutableSharedFlow

enum class RefreshStatus { Scheduled, Running, Done, Failed }

sealed interface RefreshUpdate {
    val status: RefreshStatus
}

class PlaylistRefreshUpdate(@JvmField val playlist: Playlist, override val status: RefreshStatus) : RefreshUpdate

class EpgRefreshUpdate(@JvmField val source: RealmEpgSource, override val status: RefreshStatus) : RefreshUpdate

// Fed by the playlist refresh task (PlaylistActionTask); TvActivity shows a toast for each update.
val refreshUpdates = MutableSharedFlow<RefreshUpdate>(extraBufferCapacity = 16)

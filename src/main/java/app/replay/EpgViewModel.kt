/*
 * Holds the programme-guide types and the view model for one channel's guide. EpgSource is the
 * reader: fetch finds the channel in the data database, and loadItems reads its programmes from
 * the epg database. Both wrap any failure in a Result instead of throwing. EpgViewModel creates
 * one source and exposes it through epgSource and state. groupsByDay starts empty and is filled
 * from outside the view model.
 */
package app.replay

import android.content.Context
import androidx.lifecycle.ViewModel
import database.RealmDatabases
import fr.nextv.realmdb.tables.RealmChannel
import fr.nextv.realmdb.tables.RealmEpg
import ic.Channel
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.datetime.Instant
import org.koin.core.context.GlobalContext

typealias EpgChannel = Channel

enum class FetchMode { Default }

/** One programme of the epg database. */
data class EpgItem(val title: String, val description: String, val time: Instant, val end: Instant)

data class EpgProgram(val channel: EpgChannel, val item: EpgItem)

data class EpgGroup(val programs: Flow<List<EpgProgram>>, val title: String, val ordinal: Long)

enum class DayPeriod { Night, Morning, Day, Evening }

/**
 * Resolves the application Context from Koin's global container, which must already be started.
 */
fun injectContext(): Context = GlobalContext.get().get()

/** Reads channels from the data database and programmes from the epg database. */
class EpgSource(private val databases: RealmDatabases) {
    // mode is not read. first throws when no channel has the id, so an unknown id produces a
    // failed Result.
    fun fetch(channelId: String, mode: FetchMode): Result<EpgChannel> = runCatching {
        databases.dataDatabase.query(RealmChannel::class).first { it.id == channelId }.let { Channel(it.id, it.name, it.url) }
    }

    fun loadItems(channelId: String): Result<List<EpgItem>> = runCatching {
        // start and end are epoch milliseconds. Rows are sorted by start, earliest first. A
        // channel with no rows gives an empty list, not a failure.
        databases.epgDatabase.query(RealmEpg::class).filter { it.channelId == channelId }.sortedBy { it.start }.map {
            EpgItem(it.title, it.description, Instant.fromEpochMilliseconds(it.start), Instant.fromEpochMilliseconds(it.end))
        }
    }
}

/** The programmes of one channel, grouped by day and period by EpgLoader. */
class EpgViewModel(val channelId: String, databases: RealmDatabases) : ViewModel() {
    class State(val source: EpgSource)

    /**
     * A MutableStateFlow so the source can be swapped or observed.
     */
    val epgSource = MutableStateFlow(EpgSource(databases))
    /**
     * Built from the source's value at construction. A later value put into epgSource does not
     * change state.
     */
    val state = MutableStateFlow(State(epgSource.value))
    val groupsByDay = MutableStateFlow<Map<LocalDate, List<EpgGroup>>>(emptyMap())
}

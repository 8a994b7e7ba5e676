/*
 * Joins series user data to series on series id, keeping timestamps above zero, newest first, and
 * hides an entry by zeroing its timestamp.
 */
package repositories

import database.RealmDatabases
import fr.nextv.realmdb.tables.RealmSeries
import fr.nextv.realmdb.tables.RealmSeriesUserData

data class SeriesHistoryEntry(val info: RealmSeries, val userData: RealmSeriesUserData)

/** Reads the watched series from the data database. */
class SeriesResolver(private val databases: RealmDatabases) {
    /** Series watched at least once, most recent first. */
    suspend fun fetchHistory(): Result<List<SeriesHistoryEntry>> = runCatching {
        val db = databases.dataDatabase
        val series = db.query(RealmSeries::class).associateBy { it.id }
        // A row whose series is missing maps to null and is dropped; for a repeated series id the
        // last series wins.
        db.query(RealmSeriesUserData::class).filter { it.lastWatched > 0 }
            .sortedByDescending { it.lastWatched }
            .mapNotNull { data -> series[data.seriesId]?.let { SeriesHistoryEntry(it, data) } }
    }

    suspend fun removeFromHistory(entry: SeriesHistoryEntry) {
        databases.dataDatabase.write { entry.userData.lastWatched = 0 }
    }
}

/*
 * Joins movie user data to movies on movie id, keeping timestamps above zero, newest first, and
 * hides an entry by zeroing its timestamp.
 */
package repositories

import database.RealmDatabases
import fr.nextv.realmdb.tables.RealmMovie
import fr.nextv.realmdb.tables.RealmMovieUserData

data class MovieHistoryEntry(val info: RealmMovie, val userData: RealmMovieUserData)

/** Reads the watched movies from the data database. */
class MovieResolver(private val databases: RealmDatabases) {
    /** Movies watched at least once, most recent first. */
    suspend fun fetchHistory(): Result<List<MovieHistoryEntry>> = runCatching {
        val db = databases.dataDatabase
        val movies = db.query(RealmMovie::class).associateBy { it.id }
        // A row whose movie is missing maps to null and is dropped; for a repeated movie id the
        // last movie wins.
        db.query(RealmMovieUserData::class).filter { it.lastWatched > 0 }
            .sortedByDescending { it.lastWatched }
            .mapNotNull { data -> movies[data.movieId]?.let { MovieHistoryEntry(it, data) } }
    }

    suspend fun removeFromHistory(entry: MovieHistoryEntry) {
        databases.dataDatabase.write { entry.userData.lastWatched = 0 }
    }
}

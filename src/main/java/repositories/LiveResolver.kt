/*
 * Builds the watched-channel history by joining user data to channels on channel id, newest first;
 * removal zeroes the timestamp instead of deleting the row.
 */
package repositories

import database.RealmDatabases
import fr.nextv.realmdb.tables.RealmChannel
import fr.nextv.realmdb.tables.RealmChannelUserData

/** Reads live channels from the data database. */
class LiveResolver(databases: RealmDatabases) {
    val channelHistory = ChannelHistory(databases)
}

/** The channels watched at least once. */
class ChannelHistory(private val databases: RealmDatabases) {
    /** Most recent first. */
    suspend fun fetch(): Result<List<RealmChannel>> = runCatching {
        val db = databases.dataDatabase
        // For a repeated channel id the last row wins, and user data whose channel is missing is
        // dropped by mapNotNull.
        val channels = db.query(RealmChannel::class).associateBy { it.id }
        db.query(RealmChannelUserData::class).filter { it.lastWatched > 0 }
            .sortedByDescending { it.lastWatched }
            .mapNotNull { channels[it.channelId] }
    }

    suspend fun remove(channel: RealmChannel) {
        databases.dataDatabase.write {
            // Every user-data row of that channel is zeroed, so fetch skips the channel.
            filterIsInstance<RealmChannelUserData>().filter { it.channelId == channel.id }.forEach { it.lastWatched = 0 }
        }
    }
}

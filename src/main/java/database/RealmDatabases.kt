/*
 * Opens two Realm stores when a RealmDatabases is constructed: one holding only RealmEpg records
 * and one holding every other table. Each is built eagerly from a configuration builder given a
 * fixed set of table classes, a file name and a schema version, so both exist for as long as the
 * holder does. Only the data store gets a migration.
 */
package database

import fr.nextv.realmdb.tables.RealmCategory
import fr.nextv.realmdb.tables.RealmCategoryUserData
import fr.nextv.realmdb.tables.RealmChannel
import fr.nextv.realmdb.tables.RealmChannelInGroup
import fr.nextv.realmdb.tables.RealmChannelUserData
import fr.nextv.realmdb.tables.RealmCloudSyncPreferences
import fr.nextv.realmdb.tables.RealmEpg
import fr.nextv.realmdb.tables.RealmEpgSource
import fr.nextv.realmdb.tables.RealmEpisode
import fr.nextv.realmdb.tables.RealmEpisodeUserData
import fr.nextv.realmdb.tables.RealmFavorite
import fr.nextv.realmdb.tables.RealmGroup
import fr.nextv.realmdb.tables.RealmMovie
import fr.nextv.realmdb.tables.RealmMovieDetails
import fr.nextv.realmdb.tables.RealmMovieUserData
import fr.nextv.realmdb.tables.RealmPlayback
import fr.nextv.realmdb.tables.RealmPlaylist
import fr.nextv.realmdb.tables.RealmRefreshPreferences
import fr.nextv.realmdb.tables.RealmSeries
import fr.nextv.realmdb.tables.RealmSeriesDetails
import fr.nextv.realmdb.tables.RealmSeriesUserData

import realmconfig.RealmConfigurationBuilder
import realmstore.RealmDatabase

class RealmDatabases : DatabaseHolder {
    @JvmField
    val epgDatabase: RealmDatabase = RealmDatabase(
        RealmConfigurationBuilder(setOf(RealmEpg::class)).apply {
            name("XTREAMTV-epg.realm")
            schemaVersion(1)
        }.build()
    )

    /**
     * Holds every table other than RealmEpg, including the user data, playback, favourite and
     * preference tables.
     */
    @JvmField
    val dataDatabase: RealmDatabase = RealmDatabase(
        RealmConfigurationBuilder(
            setOf(
                RealmPlaylist::class,
                RealmEpgSource::class,
                RealmCategory::class,
                RealmCategoryUserData::class,
                RealmGroup::class,
                RealmChannelInGroup::class,
                RealmChannel::class,
                RealmChannelUserData::class,
                RealmSeries::class,
                RealmSeriesDetails::class,
                RealmSeriesUserData::class,
                RealmMovie::class,
                RealmMovieDetails::class,
                RealmMovieUserData::class,
                RealmEpisode::class,
                RealmEpisodeUserData::class,
                RealmPlayback::class,
                RealmFavorite::class,
                RealmRefreshPreferences::class,
                RealmCloudSyncPreferences::class
            )
        ).apply {
            name("XTREAMTV-data.realm")
            schemaVersion(1)
            // Only this store is given a migration. The EPG store above has none, so a schema
            // change there gets no migration step here.
            migration = DataMigration()
        }.build()
    )
}

package database

import fr.nextv.realmdb.tables.RealmPlaylist
import realmconfig.RealmMigration
import java.util.UUID

/** Migration of the data file: schema version 1 gives every playlist an id. */
class DataMigration : RealmMigration {
    override fun migrate(oldVersion: Long, newVersion: Long, objects: MutableList<Any>) {
        if (oldVersion < 1) {
            objects.filterIsInstance<RealmPlaylist>().filter { it.id.isEmpty() }
                .forEach { it.id = UUID.randomUUID().toString() }
        }
    }
}

// Stand-in for Realm's io.realm.kotlin.RealmConfiguration.Builder and its migration type: the
// settings of one store file (file name, schema version, migration).
package realmconfig

import kotlin.reflect.KClass

/** Changes the objects of a file written under an older schema version. */
interface RealmMigration {
    fun migrate(oldVersion: Long, newVersion: Long, objects: MutableList<Any>)
}

class RealmConfiguration(val name: String, val schemaVersion: Long, val migration: RealmMigration?)

/** The store keeps whatever is written, so the schema is not kept. */
@Suppress("UNUSED_PARAMETER")
class RealmConfigurationBuilder(schema: Set<KClass<*>>) {
    private var name = "default.realm"
    private var schemaVersion = 0L
    var migration: RealmMigration? = null

    fun name(name: String) = apply { this.name = name }

    fun schemaVersion(version: Long) = apply { schemaVersion = version }

    fun build() = RealmConfiguration(name, schemaVersion, migration)
}

// Stand-in for Realm's io.realm.kotlin.RealmConfiguration.Builder and its migration type: the
// settings of one store file (schema, file name, schema version, migration).
package realmconfig

import kotlin.reflect.KClass

/** Changes the objects of a file written under an older schema version. */
interface RealmMigration {
    fun migrate(oldVersion: Long, newVersion: Long, objects: MutableList<Any>)
}

class RealmConfiguration(
    val schema: Set<KClass<*>>,
    val name: String,
    val schemaVersion: Long,
    val migration: RealmMigration?
)

class RealmConfigurationBuilder(private val schema: Set<KClass<*>>) {
    private var name = "default.realm"
    private var schemaVersion = 0L
    var migration: RealmMigration? = null

    fun name(name: String) = apply { this.name = name }

    fun schemaVersion(version: Long) = apply { schemaVersion = version }

    fun build() = RealmConfiguration(schema, name, schemaVersion, migration)
}

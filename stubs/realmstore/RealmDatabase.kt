// Stand-in for an opened Realm (io.realm.kotlin.Realm.open(configuration)): keeps the objects
// written to it in one file of the configured name in the app's files folder, with the
// schema version they were written under, and runs the configured migration when that version is
// lower than the configuration's. Objects are kept with Java serialization.
package realmstore

import android.content.Context
import org.koin.core.context.GlobalContext
import realmconfig.RealmConfiguration
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import kotlin.reflect.KClass

class RealmDatabase(private val config: RealmConfiguration) {
    private val file = File(GlobalContext.get().get<Context>().filesDir, config.name)
    private val objects = mutableListOf<Any>()

    init {
        if (file.exists()) {
            val version = ObjectInputStream(file.inputStream()).use { input ->
                val version = input.readLong()
                @Suppress("UNCHECKED_CAST")
                objects.addAll(input.readObject() as List<Any>)
                version
            }
            if (version < config.schemaVersion) {
                config.migration?.migrate(version, config.schemaVersion, objects)
                save()
            }
        } else {
            save()
        }
    }

    /** The stored objects of [type]. */
    @Synchronized
    fun <T : Any> query(type: KClass<T>): List<T> = objects.filterIsInstance(type.java)

    /** Runs [block] on the stored objects (add, remove, change), then writes them to the file. */
    @Synchronized
    fun write(block: MutableList<Any>.() -> Unit) {
        objects.block()
        save()
    }

    private fun save() {
        ObjectOutputStream(file.outputStream()).use { output ->
            output.writeLong(config.schemaVersion)
            output.writeObject(ArrayList(objects))
        }
    }
}

/*
 * Robolectric tests of RealmDatabases: opening it creates the data and EPG files in the app's
 * files directory, each beginning with a version number; objects written through one instance are
 * read back through a new one; and, of two files written directly at version zero, only the data
 * file is migrated when RealmDatabases opens it.
 */
package database

import fr.nextv.realmdb.tables.RealmEpg
import fr.nextv.realmdb.tables.RealmPlaylist
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import realmconfig.RealmConfigurationBuilder
import realmstore.RealmDatabase
import java.io.File
import java.io.ObjectInputStream

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    private fun file(name: String) = File(RuntimeEnvironment.getApplication().filesDir, name)

    /**
     * Reads the file as a Java object stream and returns its first long, the stored version.
     */
    private fun version(name: String) = ObjectInputStream(file(name).inputStream()).use { it.readLong() }

    @Test
    fun storesOpenUnderTheirNamesAndVersions() {
        // Resolving RealmDatabases from Koin opens both stores and so creates both files.
        GlobalContext.get().get<RealmDatabases>()
        assertEquals(1L, version("XTREAMTV-epg.realm"))
        assertEquals(1L, version("XTREAMTV-data.realm"))
    }

    @Test
    fun writtenObjectsSurviveAReopen() {
        RealmDatabases().dataDatabase.write { add(RealmPlaylist("p1", "Home", "http://localhost/list.m3u")) }
        val playlist = RealmDatabases().dataDatabase.query(RealmPlaylist::class).single()
        assertEquals(listOf("p1", "Home", "http://localhost/list.m3u"), listOf(playlist.id, playlist.name, playlist.url))
    }

    @Test
    fun dataFileOfVersionZeroIsMigratedAndEpgFileIsNot() {
        // Both files are written through RealmConfigurationBuilder directly, without
        // RealmDatabases, so they hold version zero data.
        RealmDatabase(RealmConfigurationBuilder(setOf(RealmPlaylist::class)).name("XTREAMTV-data.realm").build())
            .write { add(RealmPlaylist(name = "Old")) }
        RealmDatabase(RealmConfigurationBuilder(setOf(RealmEpg::class)).name("XTREAMTV-epg.realm").build())
            .write { add(RealmEpg(id = "", title = "News")) }

        val databases = RealmDatabases()

        // The playlist written without an id gets one from the migration, while the EPG record
        // keeps the id it was written with.
        assertTrue(databases.dataDatabase.query(RealmPlaylist::class).single().id.isNotEmpty())
        assertEquals(1L, version("XTREAMTV-data.realm"))
        assertEquals("", databases.epgDatabase.query(RealmEpg::class).single().id)
        assertEquals(1L, version("XTREAMTV-epg.realm"))
    }
}

package fr.nextv.atv.scenes.settings

import androidx.lifecycle.lifecycleScope
import app.tv.ui.ButtonItem
import app.tv.ui.SettingsItem
import app.tv.ui.SettingsPage
import database.RealmDatabases
import fr.nextv.realmdb.tables.RealmEpgSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import refresh.EpgRefreshUpdate
import refresh.RefreshStatus
import refresh.refreshUpdates
import java.net.URL

/** The EPG sources, by name and url; choosing one refreshes it. */
class EpgSourcePage : SettingsPage() {
    private val databases: RealmDatabases by inject()

    override suspend fun getItems(): List<SettingsItem> =
        databases.dataDatabase.query(RealmEpgSource::class).map { source ->
            ButtonItem(title = source.name, description = source.url, onChooseRequested = { refreshSource(source) })
        }

    // Reads the source's url, reporting Running, then Done or Failed.
    private fun refreshSource(source: RealmEpgSource) = lifecycleScope.launch(Dispatchers.IO) {
        refreshUpdates.emit(EpgRefreshUpdate(source, RefreshStatus.Running))
        val read = runCatching { URL(source.url).openStream().use { it.readBytes() } }
        refreshUpdates.emit(EpgRefreshUpdate(source, if (read.isSuccess) RefreshStatus.Done else RefreshStatus.Failed))
    }
}

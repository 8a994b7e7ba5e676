package fr.nextv.atv.scenes.settings

import app.tv.ui.ButtonItem
import app.tv.ui.SettingsItem
import app.tv.ui.SettingsPage
import database.RealmDatabases
import fr.nextv.realmdb.tables.RealmEpgSource
import org.koin.android.ext.android.inject

/** The EPG sources, by name and url. */
class EpgSourcePage : SettingsPage() {
    private val databases: RealmDatabases by inject()

    override suspend fun getItems(): List<SettingsItem> =
        databases.dataDatabase.query(RealmEpgSource::class).map { source ->
            ButtonItem(title = source.name, description = source.url, onChooseRequested = {})
        }
}

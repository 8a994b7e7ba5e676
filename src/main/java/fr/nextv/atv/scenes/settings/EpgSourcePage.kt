/*
 * Lists the EPG sources stored in the data database and imports programmes from them. Choosing a
 * source, or adding one through the input row, runs refreshSource on the IO dispatcher. It emits
 * Running, streams the source's XMLTV, maps each programme to a stored channel through its epg id,
 * and then replaces that source's rows in the EPG database in one write. Done or Failed is emitted
 * afterwards, and a failure is also shown on the main thread.
 */
package fr.nextv.atv.scenes.settings

import android.util.Xml
import androidx.lifecycle.lifecycleScope
import app.dispatch.DispatchLambda
import app.tv.actions.ErrorState
import app.tv.ui.ButtonItem
import app.tv.ui.InputItem
import app.tv.ui.SettingsItem
import app.tv.ui.SettingsPage
import app.ui.dialog.showError
import com.xtreamtv.player.R
import database.RealmDatabases
import fr.nextv.realmdb.tables.RealmChannel
import fr.nextv.realmdb.tables.RealmEpg
import fr.nextv.realmdb.tables.RealmEpgSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.xmlpull.v1.XmlPullParser
import refresh.EpgRefreshUpdate
import refresh.RefreshStatus
import refresh.refreshUpdates
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Locale

/** The EPG sources, by name and url; choosing one refreshes it, the input row adds one by url. */
class EpgSourcePage : SettingsPage() {
    private val databases: RealmDatabases by inject()

    override suspend fun getItems(): List<SettingsItem> =
        databases.dataDatabase.query(RealmEpgSource::class).map { source ->
            ButtonItem(title = source.name, description = source.url, onChooseRequested = { refreshSource(source) })
        } + InputItem(getString(R.string.add_an_epg_source)) { address ->
            runCatching { URL(address) }.onFailure { showError(DispatchLambda(18, this, it).invoke() as ErrorState) }.onSuccess {
                // An address that URL rejects shows an error and stores nothing. A valid one is
                // stored with the address as both name and url, the page reloads, and the new
                // source is imported at once.
                val source = RealmEpgSource(address, address)
                databases.dataDatabase.write { add(source) }
                refresh()
                refreshSource(source)
            }
        }

    // Imports the source's XMLTV programmes, reporting Running, then Done or Failed (shown as an error).
    private fun refreshSource(source: RealmEpgSource) = lifecycleScope.launch(Dispatchers.IO) {
        refreshUpdates.emit(EpgRefreshUpdate(source, RefreshStatus.Running))
        val read = runCatching {
            // Maps each XMLTV channel id to a stored channel id. If two channels share an epgId,
            // the last one queried wins.
            val channels = databases.dataDatabase.query(RealmChannel::class).associate { it.epgId to it.id }
            // Parses XMLTV timestamps: fourteen digits of date and time, a space, then a numeric
            // zone offset.
            val time = SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US)
            val rows = mutableListOf<RealmEpg>()
            val parser = Xml.newPullParser()
            URL(source.url).openStream().use { input ->
                parser.setInput(input, null)
                // Holds the last programme kept. Title and desc tags fill it until the next
                // programme tag, and after a programme with an unknown channel it is null, so that
                // programme's text is dropped.
                var row: RealmEpg? = null
                while (parser.next() != XmlPullParser.END_DOCUMENT) {
                    if (parser.eventType != XmlPullParser.START_TAG) continue
                    when (parser.name) {
                        "programme" -> row = channels[parser.getAttributeValue(null, "channel")]?.let {
                            // A missing or malformed start or stop makes parse throw, which fails
                            // the whole import before the write, so the source's old rows stay.
                            val start = time.parse(parser.getAttributeValue(null, "start"))!!.time
                            // Ids join the source url and the row's index: the third kept
                            // programme of source u gets u/2, so each import reuses the same ids
                            // in order.
                            RealmEpg("${source.url}/${rows.size}", it, start = start, end = time.parse(parser.getAttributeValue(null, "stop"))!!.time, source = source.url)
                        }?.also(rows::add)
                        "title" -> row?.title = parser.nextText()
                        "desc" -> row?.description = parser.nextText()
                    }
                }
            }
            databases.epgDatabase.write {
                // Only this source's rows are removed, so programmes imported from other sources
                // stay.
                removeAll { it is RealmEpg && it.source == source.url }
                addAll(rows)
            }
        }
        // Emitted after the write, so Done means the new rows are already stored.
        refreshUpdates.emit(EpgRefreshUpdate(source, if (read.isSuccess) RefreshStatus.Done else RefreshStatus.Failed))
        // The coroutine runs on IO, so the error is shown from the main thread.
        if (read.isFailure) withContext(Dispatchers.Main) { showError(DispatchLambda(17, this@EpgSourcePage, read).invoke() as ErrorState) }
    }
}

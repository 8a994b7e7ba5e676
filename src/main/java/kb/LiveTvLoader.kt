/*
 * Fills the live view model from the data database and emits the outcome to loadResults as a
 * Result, so a query failure reaches collectors rather than throwing. A single channel query feeds
 * both the channel entries and the category groups.
 */
package kb

import app.model.CategoryGroup
import app.model.CustomGroup
import app.model.SpecialGroup
import app.model.SpecialGroupType
import database.RealmDatabases
import fb.ChannelEntry
import fr.nextv.atv.scenes.live.LiveTvViewModel
import fr.nextv.realmdb.tables.RealmChannel
import fr.nextv.realmdb.tables.RealmGroup
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext

/**
 * Loads the channels and groups of the data database into the live view model. The continuation
 * argument is unused: callers pass null.
 */
class LiveTvLoader(
    private val viewModel: Lazy<*>,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val liveTv = viewModel.value as LiveTvViewModel
        liveTv.loadResults.emit(runCatching {
            val database = GlobalContext.get().get<RealmDatabases>().dataDatabase
            val channels = database.query(RealmChannel::class)
            liveTv.channels.value = channels.map { ChannelEntry(it.id, it.name, it.url) }
            // Groups come in three runs: every special group type, then each distinct category in
            // first-seen order, then custom groups in query order.
            liveTv.groups.value = SpecialGroupType.entries.map(::SpecialGroup) +
                channels.map { it.category }.distinct().map(::CategoryGroup) +
                database.query(RealmGroup::class).map { CustomGroup(it.name) }
        })
    }
}

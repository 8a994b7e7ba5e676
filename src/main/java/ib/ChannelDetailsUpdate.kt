package ib

import app.dispatch.DispatchLambda
import app.tv.actions.ErrorState
import app.ui.base.withMain
import app.ui.dialog.showError
import database.RealmDatabases
import fr.nextv.atv.scenes.live.fragments.channel_details.ChannelDetailsDialog
import fr.nextv.realmdb.tables.RealmChannelInGroup
import fr.nextv.realmdb.tables.RealmGroup
import ic.ChannelSelection
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext

/**
 * Puts the selected channel into the selected custom group (its only one) and selects that group
 * in the dialog; a failure shows its error. The continuation argument is unused: callers pass null.
 */
class ChannelDetailsUpdate(
    private val dialog: ChannelDetailsDialog,
    private val selection: ChannelSelection,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            val database = GlobalContext.get().get<RealmDatabases>().dataDatabase
            val groupId = database.query(RealmGroup::class).first { it.name == selection.group.tag }.id
            database.write {
                removeAll { it is RealmChannelInGroup && it.channelId == selection.channel.id }
                add(RealmChannelInGroup(UUID.randomUUID().toString(), selection.channel.id, groupId))
            }
            dialog.selectedGroup.value = selection.group
        }.onFailure { withMain { dialog.showError(DispatchLambda(10, dialog, it).invoke() as ErrorState) } }
    }
}

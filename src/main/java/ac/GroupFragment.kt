/*
 * Shows the custom groups in a horizontal grid inside the channel details dialog that hosts this
 * fragment, reading the groups and channel memberships from the data database. onViewCreated sets
 * up the grid, its key handling and the create button, then calls loadGroups. loadGroups must run
 * after the adapter exists, because it assigns adapter.items. The dialog's selectedGroup is shared
 * state: the adapter is built on it, and loadGroups writes the channel's group into it.
 */
package ac

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import app.dispatch.DispatchLambda
import app.model.CustomGroup
import app.ui.explorer.GroupSelectorAdapter
import com.xtreamtv.player.R
import database.RealmDatabases
import fr.nextv.atv.scenes.live.fragments.channel_details.ChannelDetailsDialog
import fr.nextv.atv.ui.views.HorizontalGrid
import fr.nextv.realmdb.tables.RealmChannelInGroup
import fr.nextv.realmdb.tables.RealmGroup
import ic.ChannelSelection
import org.koin.core.context.GlobalContext

/**
 * The custom groups, in ChannelDetailsDialog: the check marks the channel's group, the center key
 * puts the channel into the group under the focus, the button creates a group.
 */
class GroupFragment : Fragment(R.layout.fragment_groups) {
    /**
     * Looked up on each access, so it works only while this fragment is a child of a
     * ChannelDetailsDialog; any other parent makes the cast throw.
     */
    private val dialog get() = requireParentFragment() as ChannelDetailsDialog
    private lateinit var adapter: GroupSelectorAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val grid = view.findViewById<HorizontalGrid>(R.id.groups)
        // The adapter is given the dialog's selectedGroup, so the check mark follows whatever
        // value the dialog holds.
        adapter = GroupSelectorAdapter(dialog.selectedGroup)
        grid.adapter = adapter
        // A selected position past the end of the items, or an item that is not a CustomGroup,
        // gives a null group, and the key is passed on.
        grid.setOnKeyInterceptListener { event ->
            val group = adapter.items.getOrNull(grid.selectedPosition) as? CustomGroup
            // Only the press of the center key is consumed. Its release and every other key return
            // false, so the grid still handles them.
            if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DPAD_CENTER && group != null) {
                // The channel and the focused group are handed on together as one
                // ChannelSelection, along with the dialog.
                DispatchLambda(13, dialog, ChannelSelection(dialog.channel, group)).invoke()
                true
            } else {
                false
            }
        }
        view.findViewById<View>(R.id.createGroup).setOnClickListener { DispatchLambda(12, this, dialog).invoke() }
        loadGroups()
    }

    /** Lists the custom groups of the data database and selects the channel's one. */
    fun loadGroups() {
        val database = GlobalContext.get().get<RealmDatabases>().dataDatabase
        val groups = database.query(RealmGroup::class)
        // Only the first membership row for this channel is used. If there is none, membership is
        // null and no group is selected below.
        val membership = database.query(RealmChannelInGroup::class).firstOrNull { it.channelId == dialog.channel.id }
        // When a group's id matches, selectedGroup is replaced with a CustomGroup carrying its
        // name. Without a match, selectedGroup keeps its earlier value.
        groups.firstOrNull { it.id == membership?.groupId }?.let { dialog.selectedGroup.value = CustomGroup(it.name) }
        // Items carry only the name, so two groups that share a name become equal CustomGroup
        // values.
        adapter.items = groups.map { CustomGroup(it.name) }
    }
}

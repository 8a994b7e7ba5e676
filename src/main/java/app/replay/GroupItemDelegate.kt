/*
 * Binds group caption cards. Named and Other groups show their own name, and Smart groups show a
 * localized string chosen by their kind. A click on the card passes the group to onClick. Each
 * created holder also launches a coroutine on the main dispatcher in the holder's lifecycle scope,
 * which hands the holder, this delegate and its binding to observeGroups.
 */
package app.replay

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.ui.binding.CaptionCardBinding
import com.xtreamtv.player.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class GroupItemDelegate(
    val onClick: (GroupItem) -> Unit,
    selectedGroup: MutableStateFlow<GroupItem>,
) : AdapterDelegate<ViewDataBinding>(GroupItemDiffCallback) {
    /**
     * Read-only view of the mutable flow passed in, so code holding this delegate cannot change
     * the selection through it.
     */
    val selectedGroup: StateFlow<GroupItem> = selectedGroup

    companion object {
        const val VIEW_TYPE = 0
    }

    override fun createViewHolder(binding: ViewDataBinding): BindingHolder {
        val holder = super.createViewHolder(binding)

        holder.lifecycleScope.launch(Dispatchers.Main) {
            observeGroups(holder, this@GroupItemDelegate, binding as CaptionCardBinding)
        }

        return holder
    }

    override fun bind(holder: BindingHolder, item: Any) {
        val group = item as GroupItem

        val binding = holder.binding as CaptionCardBinding

        binding.label.text = when (group) {
            is GroupItem.Named -> group.name
            is GroupItem.Other -> group.name
            is GroupItem.Smart -> when (group.kind) {
                SmartGroup.Favorites -> holder.getString(R.string.my_watchlist)
                SmartGroup.RecentlyWatched -> holder.getString(R.string.recently_watched)
                SmartGroup.RecentlyAdded -> holder.getString(R.string.recently_added)
            }
        }

        binding.card.setOnClickListener { onClick(group) }
    }
}

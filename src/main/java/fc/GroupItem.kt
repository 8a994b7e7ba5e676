package fc

import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.recyclerview.widget.RecyclerView
import app.model.ChannelGroup
import app.ui.holder.BindingViewHolder
import kotlinx.coroutines.flow.MutableStateFlow

/** Makes the group under the focus of a group row the selected one. */
class GroupItem(private val selectedGroup: MutableStateFlow<ChannelGroup>) : OnChildViewHolderSelectedListener() {
    override fun onChildViewHolderSelected(parent: RecyclerView, child: RecyclerView.ViewHolder?, position: Int, subposition: Int) {
        ((child as? BindingViewHolder<*>)?.item as? ChannelGroup)?.let { selectedGroup.value = it }
    }
}

/*
 * Shows each channel group as a rounded card with a title and a check mark that appears only on
 * the selected group. Each holder is styled once when created and starts a coroutine in its own
 * lifecycle scope that collects the selection and toggles the check on the main thread. bind sets
 * the title and the check for the group it is given. The adapter takes a mutable selection flow
 * but keeps it only as a read-only StateFlow, so changing the selection is left to its owner.
 */
package app.ui.explorer

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.model.CategoryGroup
import app.model.ChannelGroup
import app.model.CustomGroup
import app.model.SpecialGroup
import app.model.SpecialGroupType
import app.ui.adapter.BindingAdapter
import app.ui.binding.ElevatedButtonBinding
import app.ui.holder.BindingViewHolder
import com.xtreamtv.player.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GroupSelectorAdapter(selectedGroup: MutableStateFlow<ChannelGroup>) :
	BindingAdapter<ChannelGroup, ElevatedButtonBinding>(ElevatedButtonInflater) {

	/**
	 * Members see only this read-only view; the constructor parameter is not reachable from the
	 * methods below.
	 */
	val selectedGroup: StateFlow<ChannelGroup> = selectedGroup

	override fun onCreateViewHolder(binding: ElevatedButtonBinding): BindingViewHolder<ElevatedButtonBinding> {
		return super.onCreateViewHolder(binding).also { holder ->
			with(binding) {
				card.apply {
					// Width wraps the title while height fills the list, and the fixed radius
					// rounds the card ends.
					layoutParams = RecyclerView.LayoutParams(WRAP_CONTENT, MATCH_PARENT)
					setCardBackgroundColor(ContextCompat.getColorStateList(context, R.color.caption_card_bg))
					radius = 50f
				}
				subtitleText.isGone = true
				trailingImage.isGone = true
				leadingImage.apply {
					setImageResource(R.drawable.ic_check)
					isGone = true
				}
			}
			// Show the check mark only on the card of the currently selected group
			holder.lifecycleScope.launch(Dispatchers.Default) {
				// The check mark is recomputed when the selection emits, and by bind for each group
				// the holder shows; StateFlow replays the current value to each new collector.
				selectedGroup.collect { group ->
					withContext(Dispatchers.Main) {
						binding.leadingImage.isVisible = group == holder.item
					}
				}
			}
		}
	}

	override fun BindingViewHolder<ElevatedButtonBinding>.bind(value: ChannelGroup) {
		// Set here as well so a holder bound to a new group shows the right check at once, since
		// the collector only reacts when the selection itself changes.
		binding.leadingImage.isVisible = value == selectedGroup.value
		// The when has no else, so the compiler requires every ChannelGroup subtype and
		// SpecialGroupType to be handled here; adding one means adding a branch.
		binding.titleText.text = when (value) {
			is CategoryGroup -> value.tag
			is SpecialGroup -> when (value.value) {
				SpecialGroupType.Favorites -> getString(R.string.my_watchlist)
				SpecialGroupType.RecentlyWatched -> getString(R.string.recently_watched)
				SpecialGroupType.RecentlyAdded -> getString(R.string.recently_added)
			}
			is CustomGroup -> value.tag
		}
	}
}

/*
 * The day list is built each time the view is bound, while the group list is replaced on every
 * emission of the view model's groups. Both adapters write the user's pick into the matching state
 * flow.
 */
package app.ui.livetop

import app.model.CategoryGroup
import app.model.CustomGroup
import app.model.SpecialGroup
import app.replay.DateHeaderDelegate
import app.replay.GroupItem
import app.replay.GroupItemDelegate
import app.replay.ReplayFragmentInflater
import app.replay.SmartGroup
import app.ui.base.BindingFragment
import app.ui.binding.DividerRowBindingBase as FragmentReplayBinding
import fr.nextv.atv.scenes.live.LiveTvViewModel
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/** Replay tab: the days (leading) and the groups (trailing) to replay from. */
class ReplayFragment : BindingFragment<FragmentReplayBinding>(ReplayFragmentInflater) {
	private val liveTv by activityViewModel<LiveTvViewModel>()
	val selectedDate = MutableStateFlow(LocalDate.now())
	/**
	 * Favorites stays selected until a group is picked.
	 */
	val selectedGroup = MutableStateFlow<GroupItem>(GroupItem.Smart(SmartGroup.Favorites))
	/**
	 * This adapter is created with the fragment, not the view, so the same adapter is reattached
	 * when the view is rebuilt.
	 */
	private val groups = GroupItemDelegate({ selectedGroup.value = it }, selectedGroup)

	override fun onViewBound(binding: FragmentReplayBinding) {
		// Dates run newest first: on 10 March the list goes from 10 March down to 4 March.
		binding.leading.adapter = DateHeaderDelegate({ selectedDate.value = it }, selectedDate).apply {
			// Today and the six days before
			submitList((0L..6L).map { LocalDate.now().minusDays(it) })
		}
		binding.trailing.adapter = groups
	}

	override suspend fun onStartCollecting(scope: CoroutineScope) {
		super.onStartCollecting(scope)
		scope.launch {
			liveTv.groups.collect { channelGroups ->
				groups.submitList(channelGroups.map {
					// SmartGroup.valueOf throws IllegalArgumentException when a special group's
					// name has no matching constant.
					when (it) {
						is CategoryGroup -> GroupItem.Named(it.tag)
						is CustomGroup -> GroupItem.Other(it.tag)
						is SpecialGroup -> GroupItem.Smart(SmartGroup.valueOf(it.value.name))
					}
				})
			}
		}
	}
}

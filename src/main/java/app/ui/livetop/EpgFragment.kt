/*
 * Hands the view's lifecycle, the EpgViewModel and the binding's grid to showEpg once the view is
 * bound.
 */
package app.ui.livetop

import app.replay.EpgViewModel
import app.ui.base.BindingFragment
import app.ui.binding.HorizontalGridBindingBase as TopPaneEpgBinding
import fr.nextv.atv.scenes.live.LiveTvViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** EPG tab: the programmes of the channel being played. */
class EpgFragment : BindingFragment<TopPaneEpgBinding>(TopPaneEpgInflater) {
	private val liveTv by activityViewModel<LiveTvViewModel>()
	private val viewModel: EpgViewModel by viewModel {
		// The id is read when the view model is first resolved; with nothing playing it falls back
		// to an empty id.
		parametersOf(liveTv.playback.current.value?.entry?.id.orEmpty())
	}

	override fun onViewBound(binding: TopPaneEpgBinding) {
		viewLifecycleOwner.showEpg(viewModel, binding.grid)
	}
}

/*
 * Keeps the title view showing the name of the current playback entry while collecting runs.
 */
package app.ui.livetop

import app.ui.base.BindingFragment
import app.ui.binding.ChannelInfoBindingBase as TopPaneInfoBinding
import fr.nextv.atv.scenes.live.LiveTvViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/** Info tab: the name of the channel being played. */
class InfoFragment : BindingFragment<TopPaneInfoBinding>(TopPaneInfoInflater) {
	private val liveTv by activityViewModel<LiveTvViewModel>()

	override suspend fun onStartCollecting(scope: CoroutineScope) {
		super.onStartCollecting(scope)
		scope.launch {
			// binding may be null once the view is gone, so the write is skipped; a null entry
			// clears the title.
			liveTv.playback.current.collect { binding?.title?.text = it?.entry?.name }
		}
	}
}

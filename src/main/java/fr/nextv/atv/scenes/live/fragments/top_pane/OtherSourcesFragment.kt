/*
 * Fills the top pane's grid with the channels sharing the name of the entry being played, leaving
 * out that entry itself. The list is recomputed whenever either the current entry or the channel
 * list of the activity's LiveTvViewModel changes, and only while onStartCollecting's scope runs.
 */
package fr.nextv.atv.scenes.live.fragments.top_pane

import app.ui.base.BindingFragment
import app.ui.binding.HorizontalGridBindingBase as TopPaneOtherSourcesBinding
import app.ui.explorer.ChannelCardAdapter
import app.ui.livetop.TopPaneOtherSourcesInflater
import fr.nextv.atv.scenes.live.LiveTvViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/** Other sources tab: the other channels of the same name as the one being played. */
class OtherSourcesFragment : BindingFragment<TopPaneOtherSourcesBinding>(TopPaneOtherSourcesInflater) {
    private val liveTvLazy = activityViewModel<LiveTvViewModel>()
    private val adapter by lazy { ChannelCardAdapter(liveTvLazy) }

    override fun onViewBound(binding: TopPaneOtherSourcesBinding) {
        binding.grid.adapter = adapter
    }

    override suspend fun onStartCollecting(scope: CoroutineScope) {
        super.onStartCollecting(scope)
        val liveTv = liveTvLazy.value
        scope.launch {
            // For example, playing a channel named News from one playlist lists the News channels
            // of the other playlists, but not the playing entry, which is excluded by equality.
            liveTv.playback.current.combine(liveTv.channels) { current, channels ->
                channels.filter { it.name == current?.entry?.name && it != current.entry }
            }.collect { adapter.items = it }
        }
    }
}

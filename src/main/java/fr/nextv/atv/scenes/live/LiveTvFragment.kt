/*
 * Runs the live TV screen's view. It binds the group and channel rows to the activity-scoped
 * LiveTvViewModel, plays the model's current entry on a PlayerController behind the rows, and adds
 * or removes LiveTopPanelFragment as topPane changes. Load failures are collected for the
 * fragment's whole lifetime and player errors for the view's, and both show an error state built
 * by DispatchLambda. Row contents follow the model only while onStartCollecting's scope runs.
 */
package fr.nextv.atv.scenes.live

import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.leanback.widget.BaseGridView
import app.tv.actions.ErrorState
import app.ui.dialog.showError
import app.dispatch.DispatchLambda
import app.ui.base.BindingFragment
import app.ui.binding.ChannelGroupsBindingBase as HorizontalExplorerBinding
import app.ui.explorer.ChannelCardAdapter
import app.ui.explorer.GroupSelectorAdapter
import app.ui.explorer.HorizontalExplorerInflater
import app.ui.livetop.LiveTopPanelFragment
import com.xtreamtv.player.R
import fb.TopPaneState
import fc.GroupItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import wa.PlayerController

/** The live screen: the group and channel rows, and the top pane while it is shown. */
class LiveTvFragment : BindingFragment<HorizontalExplorerBinding>(HorizontalExplorerInflater) {
    /**
     * The Lazy itself is handed to ChannelCardAdapter and DispatchLambda, and viewModel below
     * resolves the same activity-wide instance.
     */
    val viewModelLazy = activityViewModel<LiveTvViewModel>()
    private val viewModel by viewModelLazy
    /**
     * Both adapters are fragment fields, so a recreated view rebinds the same adapters and their
     * current items.
     */
    private val groupsAdapter by lazy { GroupSelectorAdapter(viewModel.selectedGroup) }
    private val channelsAdapter by lazy { ChannelCardAdapter(viewModelLazy) }
    var player: PlayerController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in the fragment's lifecycleScope from onCreate until the fragment is destroyed,
        // across view recreations. Successful results are ignored.
        lifecycleScope.launch {
            viewModel.loadResults.collect { if (it.isFailure) showError(DispatchLambda(8, this@LiveTvFragment, it).invoke() as ErrorState) }
        }
    }

    override fun onViewBound(binding: HorizontalExplorerBinding) {
        // The channels are loaded each time the screen is shown, so a playlist added meanwhile appears.
        DispatchLambda(14, this, viewModelLazy).invoke()
        binding.groups.adapter = groupsAdapter
        // GroupItem writes the focused group into viewModel.selectedGroup, the same flow that
        // groupsAdapter is built on.
        val groupListener = GroupItem(viewModel.selectedGroup)
        binding.groups.addOnChildViewHolderSelectedListener(groupListener)
        // The listener is removed with the view (the merged lambdas' default case).
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) DispatchLambda(29, binding.groups, groupListener).invoke()
        })
        binding.channels.adapter = channelsAdapter
        // OK while the top pane is hidden shows it again, instead of choosing the channel under the focus.
        val showPane = BaseGridView.OnKeyInterceptListener { event ->
            (event.keyCode == KeyEvent.KEYCODE_DPAD_CENTER && viewModel.topPane.value == TopPaneState.None).also {
                // The listener returns true, consuming both the down and the up event of OK while
                // the pane is hidden, but it sets Shown only on ACTION_UP, so one press shows the
                // pane once. While the pane is shown it returns false and the row handles OK.
                if (it && event.action == KeyEvent.ACTION_UP) viewModel.topPane.value = TopPaneState.Shown
            }
        }
        // The same listener is used on both rows, so OK reopens the pane whichever row has the
        // focus.
        binding.groups.setOnKeyInterceptListener(showPane)
        binding.channels.setOnKeyInterceptListener(showPane)
        // The current channel plays behind the rows.
        val player = PlayerController(requireContext(), binding.root.findViewById(R.id.playerView)).also { this.player = it }
        viewLifecycleOwner.lifecycleScope.launch {
            // The inner launch lets playback and error collection run side by side in the view's
            // scope. The null value before the first choice is skipped, and each later entry is
            // played by its url.
            launch { viewModel.playback.current.filterNotNull().collect { player.play(it.entry.url, true) } }
            player.error.filterNotNull().collect { showError(DispatchLambda(9, this@LiveTvFragment, it).invoke() as ErrorState) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model keeps the current entry, so a new view's player starts it again through
        // the playback collection above.
        player?.release()
        player = null
    }

    override suspend fun onStartCollecting(scope: CoroutineScope) {
        super.onStartCollecting(scope)
        // Each emission replaces the row's whole list with the model's latest value.
        scope.launch { viewModel.groups.collect { groupsAdapter.items = it } }
        scope.launch { viewModel.channels.collect { channelsAdapter.items = it } }
        scope.launch {
            viewModel.topPane.collect { pane ->
                val shown = childFragmentManager.findFragmentById(R.id.topPane)
                // A fragment is added only when none is in the container, so repeated Shown states
                // do not stack panes. None removes whatever pane is there. The model's initial
                // Shown adds the pane at the first start.
                if (pane == TopPaneState.None) {
                    shown?.let { childFragmentManager.commit { remove(it) } }
                } else if (shown == null) {
                    childFragmentManager.commit { add(R.id.topPane, LiveTopPanelFragment::class.java, null) }
                }
            }
        }
    }
}

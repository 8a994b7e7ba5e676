package fr.nextv.atv.scenes.live

import android.os.Bundle
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.dispatch.DispatchLambda
import app.ui.base.BindingFragment
import app.ui.binding.ChannelGroupsBindingBase as HorizontalExplorerBinding
import app.ui.explorer.ChannelCardAdapter
import app.ui.explorer.GroupSelectorAdapter
import app.ui.explorer.HorizontalExplorerInflater
import app.ui.livetop.LiveTopPanelFragment
import com.xtreamtv.player.R
import fb.ViewDataBinding5
import fc.GroupItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/** The live screen: the group and channel rows, and the top pane while it is shown. */
class LiveTvFragment : BindingFragment<HorizontalExplorerBinding>(HorizontalExplorerInflater) {
    val viewModelLazy = activityViewModel<LiveTvViewModel>()
    private val viewModel by viewModelLazy
    private val groupsAdapter by lazy { GroupSelectorAdapter(viewModel.selectedGroup) }
    private val channelsAdapter by lazy { ChannelCardAdapter(viewModelLazy) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DispatchLambda(14, this, viewModelLazy).invoke()
    }

    override fun onViewBound(binding: HorizontalExplorerBinding) {
        binding.groups.adapter = groupsAdapter
        val groupListener = GroupItem(viewModel.selectedGroup)
        binding.groups.addOnChildViewHolderSelectedListener(groupListener)
        // The listener is removed with the view (the merged lambdas' default case).
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) DispatchLambda(29, binding.groups, groupListener).invoke()
        })
        binding.channels.adapter = channelsAdapter
    }

    override suspend fun onStartCollecting(scope: CoroutineScope) {
        super.onStartCollecting(scope)
        scope.launch { viewModel.groups.collect { groupsAdapter.items = it } }
        scope.launch { viewModel.channels.collect { channelsAdapter.items = it } }
        scope.launch {
            viewModel.topPane.collect { pane ->
                val shown = childFragmentManager.findFragmentById(R.id.topPane)
                if (pane == ViewDataBinding5.None) {
                    shown?.let { childFragmentManager.commit { remove(it) } }
                } else if (shown == null) {
                    childFragmentManager.commit { add(R.id.topPane, LiveTopPanelFragment::class.java, null) }
                }
            }
        }
    }
}

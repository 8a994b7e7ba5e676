/*
 * Hosts the live top panel: four tabs whose selection is held in one MutableStateFlow. D-pad left
 * and right change the flow, and back returns to the info tab first. While collecting, one
 * coroutine mirrors the flow onto the tab row and another swaps the content below through
 * TabSelectionContinuation.
 */
package app.ui.livetop

import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.OnBackPressedCallback
import app.ui.base.BindingFragment
import app.ui.base.doOnFocusChange
import app.ui.binding.TabsBaseBinding as FragmentLiveTopPanelBinding
import app.ui.tabs.TabItem
import com.xtreamtv.player.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LiveTopPanelFragment :
	BindingFragment<FragmentLiveTopPanelBinding>(LiveTopPanelInflater) {

	val selectedTab = MutableStateFlow(LiveTab.Info)
	val backPressCallback = object : OnBackPressedCallback(true) {
		override fun handleOnBackPressed() {
			if (selectedTab.value != LiveTab.Info) {
				selectedTab.value = LiveTab.Info
			} else {
				// Disabling first lets the dispatcher hand this back press on to the next
				// callback; re-enabling afterwards makes later presses come here again.
				isEnabled = false
				requireActivity().onBackPressedDispatcher.onBackPressed()
				isEnabled = true
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
	}
	override fun onStart() {
		super.onStart()
		binding?.tabsView?.let { tabsView ->
			tabsView.post { tabsView.requestFocus() }
		}
	}

	override suspend fun onStartCollecting(scope: CoroutineScope) {
		super.onStartCollecting(scope)
		scope.launch(Dispatchers.Default) {
			selectedTab.collect { tab ->
				withContext(Dispatchers.Main) {
					// The enum ordinal is used as the tab index, so the LiveTab order must match
					// the TabItem indices set in onViewBound.
					binding?.tabsView?.setSelection(tab.ordinal)
				}
			}
		}
		scope.launch(Dispatchers.Default) {
			// collectLatest cancels a pending select when a newer tab arrives, so during its delay
			// only the last of several quick changes replaces the content.
			selectedTab.collectLatest { tab ->
				TabSelectionContinuation(this@LiveTopPanelFragment).select(tab)
			}
		}
	}

	override fun onViewBound(binding: FragmentLiveTopPanelBinding) {
		val tabs = listOf(
			TabItem(getString(R.string.information), INITIAL_TAB_INDEX),
			TabItem(getString(R.string.replay), 1),
			TabItem(getString(R.string.to_come), 2),
			TabItem(getString(R.string.other_sources), 3)
		)
		with(binding) {
			tabsView.apply {
				setTabs(tabs)
				setSelection(INITIAL_TAB_INDEX)
				// Left and right move the selected tab
				setOnKeyListener { _, keyCode, event ->
					val step = when (keyCode) {
						KeyEvent.KEYCODE_DPAD_LEFT -> -1
						KeyEvent.KEYCODE_DPAD_RIGHT -> 1
						else -> 0
					}
					// Example: on Info, ordinal 0, left gives index -1, getOrNull returns null and
					// the key is not consumed.
					val tab = LiveTab.values().getOrNull(selectedTab.value.ordinal + step)
					if (event.action != KeyEvent.ACTION_DOWN || step == 0 || tab == null) {
						false
					} else {
						selectedTab.value = tab
						true
					}
				}
				doOnFocusChange { hasFocus ->
					binding.tabsView.isActivated = hasFocus
				}
			}
		}
	}

	companion object {
		const val INITIAL_TAB_INDEX = 0
	}
}

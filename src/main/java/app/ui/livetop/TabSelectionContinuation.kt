/*
 * Replaces the live top panel's child fragment with the one for a selected tab. Content slides in
 * from the right when moving to a higher tab index, and from the left otherwise.
 */
package app.ui.livetop

import androidx.fragment.app.commit
import app.ui.base.withMain
import com.xtreamtv.player.R
import fr.nextv.atv.scenes.live.fragments.top_pane.OtherSourcesFragment
import kotlinx.coroutines.delay

class TabSelectionContinuation(private val fragment: LiveTopPanelFragment) {
	suspend fun select(tab: LiveTab) {
		// Short pause so that quickly passing tabs do not each swap the content
		delay(150)
		val fragmentClass = when (tab) {
			LiveTab.Info -> InfoFragment::class.java
			LiveTab.Replay -> ReplayFragment::class.java
			LiveTab.Epg -> EpgFragment::class.java
			LiveTab.OtherSources -> OtherSourcesFragment::class.java
		}.kotlin
		val previousFragment = fragment.childFragmentManager
			.fragments.firstOrNull()
		// No current fragment counts as index 0.
		val previousTabIndex = when (previousFragment) {
			is InfoFragment -> 0
			is ReplayFragment -> 1
			is EpgFragment -> 2
			is OtherSourcesFragment -> 3
			else -> 0
		}
		// Example: from Replay (1) to Epg (2), new content enters from the right and old leaves to
		// the left; an equal index takes the left-hand branch.
		val enterAnimation = if (tab.ordinal > previousTabIndex) {
			R.anim.slide_in_from_right
		} else {
			R.anim.slide_in_from_left
		}
		val exitAnimation = if (tab.ordinal > previousTabIndex) {
			R.anim.slide_out_to_left
		} else {
			R.anim.slide_out_to_right
		}

		withMain {
			fragment.childFragmentManager.commit {
				setReorderingAllowed(true)
				// Pop animations are zero; this transaction is not added to the back stack.
				setCustomAnimations(enterAnimation, exitAnimation, 0, 0)
				replace(R.id.content, fragmentClass.java, null)
			}
		}
	}
}

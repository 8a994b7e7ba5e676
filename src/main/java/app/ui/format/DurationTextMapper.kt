/*
 * A function object with two modes: mode 0 tells whether a pair's key equals target; any other
 * mode formats a Duration in whole seconds, or as the disabled text when infinite.
 */
package app.ui.format

import app.tv.ui.LiveUiSettingsItems
import com.xtreamtv.player.R
import kotlin.time.Duration
import kotlin.time.DurationUnit

class DurationTextMapper(val target: Any?, val mode: Int) :
	Function1<Any?, Any?> {
	override fun invoke(property: Any?): Any? = when (mode) {
		// Matches a pair whose key equals the target
		0 -> {
			val (key) = property as Pair<*, *>
			key == target
		}
		else -> {
			val duration = property as Duration
			if (duration == Duration.INFINITE)
				(target as LiveUiSettingsItems).getString(R.string.disabled)
			else
				duration.toString(DurationUnit.SECONDS, 0)
		}
	}
}

package app.player.catchup

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.FragmentVodPlayerBinding
import app.ui.ripple.RippleBackgrounds

object VodPlayerBindingInflater {
    /**
     * This passes straight through to the generated binding, so attachToRoot keeps its usual
     * meaning.
     */
    internal fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentVodPlayerBinding {
        return FragmentVodPlayerBinding.inflate(inflater,container,attachToRoot).apply {
            // The round control buttons draw the oval ripple, inset to stay inside the button.
            val inset = (4 * root.resources.displayMetrics.density).toInt()
            listOf(playPauseButton, subtitles, audio, aspectRatio).forEach { it.background = RippleBackgrounds.createRippleDrawable(root.context, inset) }
        }
    }
}

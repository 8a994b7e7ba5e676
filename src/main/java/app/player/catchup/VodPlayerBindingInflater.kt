package app.player.catchup

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.FragmentVodPlayerBinding

object VodPlayerBindingInflater {
    /**
     * This passes straight through to the generated binding, so attachToRoot keeps its usual
     * meaning.
     */
    internal fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentVodPlayerBinding {
        return FragmentVodPlayerBinding.inflate(inflater,container,attachToRoot)
    }
}

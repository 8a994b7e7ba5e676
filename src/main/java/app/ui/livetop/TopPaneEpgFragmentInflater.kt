package app.ui.livetop

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.HorizontalGridBindingBase as TopPaneEpgBinding

/**
 * Inflates the same TopPaneEpgBinding layout as TopPaneEpgInflater, forwarding all three
 * arguments.
 */
object TopPaneEpgFragmentInflater : Function3<LayoutInflater, ViewGroup?, Boolean, TopPaneEpgBinding> {
    override operator fun invoke(
        p0: LayoutInflater,
        p1: ViewGroup?,
        p2: Boolean
    ): TopPaneEpgBinding {
        return TopPaneEpgBinding.inflate(p0, p1, p2)
    }
}

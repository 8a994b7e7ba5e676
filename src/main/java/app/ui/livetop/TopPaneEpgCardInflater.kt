package app.ui.livetop

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.EpgCardBindingBase as TopPaneEpgCardBinding

/**
 * Function object forwarding inflater, parent and attach flag to TopPaneEpgCardBinding.inflate
 * unchanged.
 */
object TopPaneEpgCardInflater : Function3<LayoutInflater, ViewGroup?, Boolean, TopPaneEpgCardBinding> {
    override operator fun invoke(
        p0: LayoutInflater,
        p1: ViewGroup?,
        p2: Boolean
    ): TopPaneEpgCardBinding {
        return TopPaneEpgCardBinding.inflate(p0, p1, p2)
    }
}

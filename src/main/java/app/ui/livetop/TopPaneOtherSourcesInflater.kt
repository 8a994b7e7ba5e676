package app.ui.livetop

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.HorizontalGridBindingBase as TopPaneOtherSourcesBinding

/**
 * Function object forwarding inflater, parent and attach flag to
 * TopPaneOtherSourcesBinding.inflate unchanged.
 */
object TopPaneOtherSourcesInflater : Function3<LayoutInflater, ViewGroup?, Boolean, TopPaneOtherSourcesBinding> {
    override operator fun invoke(
        p0: LayoutInflater,
        p1: ViewGroup?,
        p2: Boolean
    ): TopPaneOtherSourcesBinding {
        return TopPaneOtherSourcesBinding.inflate(p0, p1, p2)
    }
}

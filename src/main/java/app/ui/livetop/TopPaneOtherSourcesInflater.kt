/*
 * Wraps the horizontal grid binding's static inflate as a function object taking inflater, parent
 * and attach flag, for the top pane's other-sources list.
 */
package app.ui.livetop

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.HorizontalGridBindingBase as TopPaneOtherSourcesBinding

object TopPaneOtherSourcesInflater : Function3<LayoutInflater, ViewGroup?, Boolean, TopPaneOtherSourcesBinding> {
    override operator fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): TopPaneOtherSourcesBinding {
        return TopPaneOtherSourcesBinding.inflate(inflater, parent, attachToParent)
    }
}

/*
 * Exposes the horizontal grid binding's static inflate as a function object of inflater, parent
 * and attach flag, for the top-pane EPG list.
 */
package app.ui.livetop

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.HorizontalGridBindingBase as TopPaneEpgBinding

object TopPaneEpgInflater : Function3<LayoutInflater, ViewGroup?, Boolean, TopPaneEpgBinding> {
    override operator fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): TopPaneEpgBinding {
        return TopPaneEpgBinding.inflate(inflater, parent, attachToParent)
    }
}

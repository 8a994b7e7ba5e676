/*
 * Wraps the horizontal grid binding's static inflate as a three-argument function object, giving a
 * binding factory for the top-pane EPG fragment's layout.
 */
package app.ui.livetop

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.HorizontalGridBindingBase as TopPaneEpgBinding

object TopPaneEpgFragmentInflater : Function3<LayoutInflater, ViewGroup?, Boolean, TopPaneEpgBinding> {
    override operator fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): TopPaneEpgBinding {
        return TopPaneEpgBinding.inflate(inflater, parent, attachToParent)
    }
}

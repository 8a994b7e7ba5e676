/*
 * Exposes the aliased EPG card binding's static inflate as a three-argument function object, so
 * code taking a binding factory can create top-pane EPG cards.
 */
package app.ui.livetop

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.EpgCardBindingBase as TopPaneEpgCardBinding

object TopPaneEpgCardInflater : Function3<LayoutInflater, ViewGroup?, Boolean, TopPaneEpgCardBinding> {
    override operator fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): TopPaneEpgCardBinding {
        return TopPaneEpgCardBinding.inflate(inflater, parent, attachToParent)
    }
}

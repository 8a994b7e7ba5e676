/*
 * Turns the aliased channel info binding's static inflate into a three-argument function object,
 * providing a binding factory for the top-pane info view.
 */
package app.ui.livetop

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ChannelInfoBindingBase as TopPaneInfoBinding

object TopPaneInfoInflater : Function3<LayoutInflater, ViewGroup?, Boolean, TopPaneInfoBinding> {
    override operator fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): TopPaneInfoBinding {
        return TopPaneInfoBinding.inflate(inflater, parent, attachToParent)
    }
}

/*
 * Turns the aliased group-list binding's static inflate into a function object taking inflater,
 * parent and attach flag, for code that expects a binding factory.
 */
package app.ui.explorer

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ChannelGroupsBindingBase as HorizontalExplorerBinding

object HorizontalExplorerInflater : Function3<LayoutInflater, ViewGroup?, Boolean, HorizontalExplorerBinding> {
    override operator fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): HorizontalExplorerBinding {
        return HorizontalExplorerBinding.inflate(inflater, parent, attachToParent)
    }
}

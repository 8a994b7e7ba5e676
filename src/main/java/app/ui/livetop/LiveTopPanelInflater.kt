/*
 * Wraps the aliased tabs binding's static inflate as a three-argument function object, the factory
 * LiveTopPanelFragment hands to its BindingFragment base.
 */
package app.ui.livetop

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.TabsBaseBinding as FragmentLiveTopPanelBinding

object LiveTopPanelInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentLiveTopPanelBinding> {
    override operator fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentLiveTopPanelBinding {
        return FragmentLiveTopPanelBinding.inflate(inflater, parent, attachToParent)
    }
}

package app.ui.livetop

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.TabsBaseBinding as FragmentLiveTopPanelBinding

/**
 * Given to BindingFragment so LiveTopPanelFragment inflates FragmentLiveTopPanelBinding; arguments
 * are forwarded unchanged.
 */
object LiveTopPanelInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentLiveTopPanelBinding> {
    override operator fun invoke(
        p0: LayoutInflater,
        p1: ViewGroup?,
        p2: Boolean
    ): FragmentLiveTopPanelBinding {
        return FragmentLiveTopPanelBinding.inflate(p0, p1, p2)
    }
}

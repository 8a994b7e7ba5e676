package app.ui.explorer

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.LogoCardBindingBase as RegularChannelCardBinding

/**
 * Supplies RegularChannelCardBinding.inflate as a function object, forwarding inflater, parent and
 * attach flag unchanged.
 */
object ChannelCardInflater : Function3<LayoutInflater, ViewGroup?, Boolean, RegularChannelCardBinding> {
    override operator fun invoke(
        p0: LayoutInflater,
        p1: ViewGroup?,
        p2: Boolean
    ): RegularChannelCardBinding {
        return RegularChannelCardBinding.inflate(p0, p1, p2)
    }
}

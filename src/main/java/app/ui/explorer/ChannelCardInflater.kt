/*
 * Exposes the aliased card binding's static inflate as a three-argument function object, so code
 * taking a (LayoutInflater, ViewGroup?, Boolean) factory can create these channel cards.
 */
package app.ui.explorer

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.LogoCardBindingBase as RegularChannelCardBinding

object ChannelCardInflater : Function3<LayoutInflater, ViewGroup?, Boolean, RegularChannelCardBinding> {
    override operator fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): RegularChannelCardBinding {
        return RegularChannelCardBinding.inflate(inflater, parent, attachToParent)
    }
}

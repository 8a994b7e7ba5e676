/*
 * Wraps the binding's inflate call in a singleton three-argument function object, so code
 * expecting an (inflater, parent, attach) factory can take it directly.
 */
package app.ui.dialog2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.MessageDialogBindingBase as DialogTextBinding

object DialogTextInflater : Function3<LayoutInflater, ViewGroup?, Boolean, DialogTextBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): DialogTextBinding {
        // Arguments pass straight through in the same order, with no checks or defaults added.
        return DialogTextBinding.inflate(inflater, parent, attachToParent)
    }
}

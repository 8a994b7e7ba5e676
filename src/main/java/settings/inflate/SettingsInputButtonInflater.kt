/*
 * Function-typed factory for the input button. Because of the import alias, it actually inflates
 * and returns SettingsActionButtonBinding, the action button's binding.
 */
package settings.inflate

import android.view.LayoutInflater
import android.view.ViewGroup

import app.ui.binding.SettingsActionButtonBinding as SettingsInputButtonBinding

class SettingsInputButtonInflater : (LayoutInflater, ViewGroup?, Boolean) -> SettingsInputButtonBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SettingsInputButtonBinding =
        SettingsInputButtonBinding.inflate(inflater, parent, attachToParent)

    companion object {
        // A shared stateless instance, exposed to Java as a static field.
        @JvmField
        val instance = SettingsInputButtonInflater()
    }
}

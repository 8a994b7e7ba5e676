/*
 * Function-typed factory for the toggle button. Because of the import alias, it inflates and
 * returns SettingsActionButtonBinding, the same binding the action button uses.
 */
package settings.inflate

import android.view.LayoutInflater
import android.view.ViewGroup

import app.ui.binding.SettingsActionButtonBinding as SettingsToggleButtonBinding

class SettingsToggleButtonInflater : (LayoutInflater, ViewGroup?, Boolean) -> SettingsToggleButtonBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SettingsToggleButtonBinding =
        SettingsToggleButtonBinding.inflate(inflater, parent, attachToParent)

    companion object {
        // A shared stateless instance, exposed to Java as a static field.
        @JvmField
        val instance = SettingsToggleButtonInflater()
    }
}

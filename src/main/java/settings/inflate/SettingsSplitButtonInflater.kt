/*
 * Function-typed factory for the split button. Because of the import alias, it inflates and
 * returns SettingsActionButtonBinding, the action button's binding.
 */
package settings.inflate

import android.view.LayoutInflater
import android.view.ViewGroup

import app.ui.binding.SettingsActionButtonBinding as SettingsSplitButtonBinding

class SettingsSplitButtonInflater : (LayoutInflater, ViewGroup?, Boolean) -> SettingsSplitButtonBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SettingsSplitButtonBinding =
        SettingsSplitButtonBinding.inflate(inflater, parent, attachToParent)

    companion object {
        // A shared stateless instance, exposed to Java as a static field.
        @JvmField
        val instance = SettingsSplitButtonInflater()
    }
}

/*
 * Function-typed factory for the slider button. Because of the import alias, it inflates and
 * returns SettingsActionButtonBinding, the same binding the action button uses.
 */
package settings.inflate

import android.view.LayoutInflater
import android.view.ViewGroup

import app.ui.binding.SettingsActionButtonBinding as SettingsSliderButtonBinding

class SettingsSliderButtonInflater : (LayoutInflater, ViewGroup?, Boolean) -> SettingsSliderButtonBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SettingsSliderButtonBinding =
        SettingsSliderButtonBinding.inflate(inflater, parent, attachToParent)

    companion object {
        // A shared stateless instance, exposed to Java as a static field.
        @JvmField
        val instance = SettingsSliderButtonInflater()
    }
}

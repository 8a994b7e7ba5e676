/*
 * Wraps SettingsActionButtonBinding.inflate as a (LayoutInflater, ViewGroup?, Boolean) function
 * value, so code expecting such a factory can create this binding.
 */
package settings.inflate

import android.view.LayoutInflater
import android.view.ViewGroup

import app.ui.binding.SettingsActionButtonBinding

class SettingsActionButtonInflater : (LayoutInflater, ViewGroup?, Boolean) -> SettingsActionButtonBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SettingsActionButtonBinding =
        SettingsActionButtonBinding.inflate(inflater, parent, attachToParent)

    companion object {
        // The inflater is stateless, so one shared instance serves every caller, and Java can read
        // it as a static field.
        @JvmField
        val instance = SettingsActionButtonInflater()
    }
}

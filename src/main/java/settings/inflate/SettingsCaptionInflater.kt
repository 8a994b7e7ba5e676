/*
 * Exposes SettingsCaptionBinding.inflate as a (LayoutInflater, ViewGroup?, Boolean) function value
 * and passes all three arguments through unchanged.
 */
package settings.inflate

import android.view.LayoutInflater
import android.view.ViewGroup

import app.ui.binding.SettingsCaptionBinding

class SettingsCaptionInflater : (LayoutInflater, ViewGroup?, Boolean) -> SettingsCaptionBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SettingsCaptionBinding =
        SettingsCaptionBinding.inflate(inflater, parent, attachToParent)

    companion object {
        // One stateless instance, which Java reads as a static field.
        @JvmField
        val instance = SettingsCaptionInflater()
    }
}

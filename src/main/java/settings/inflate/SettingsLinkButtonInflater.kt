/*
 * Wraps SettingsActionButtonBinding.inflate in a function object so it can be passed as a
 * three-argument inflater; the companion keeps one shared instance.
 */
package settings.inflate

import android.view.LayoutInflater
import android.view.ViewGroup

import app.ui.binding.SettingsActionButtonBinding

/**
 * Does the same as SettingsActionButtonInflater; both inflate SettingsActionButtonBinding with the
 * given arguments.
 */
class SettingsLinkButtonInflater : (LayoutInflater, ViewGroup?, Boolean) -> SettingsActionButtonBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SettingsActionButtonBinding =
        SettingsActionButtonBinding.inflate(inflater, parent, attachToParent)

    companion object {
        // @JvmField exposes the instance to Java as a static field rather than through a getter.
        @JvmField
        val instance = SettingsLinkButtonInflater()
    }
}

/*
 * Wraps the static inflateElevatedButton as a three-argument function object, so it can be passed
 * where an inflate function is expected; arguments go through unchanged.
 */
package app.ui.explorer

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ElevatedButtonBinding

/**
 * Supplies ElevatedButtonBinding.inflateElevatedButton as a function object.
 */
object ElevatedButtonInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ElevatedButtonBinding> {
	override operator fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ElevatedButtonBinding {
		return ElevatedButtonBinding.inflateElevatedButton(inflater, parent, attachToParent)
	}
}

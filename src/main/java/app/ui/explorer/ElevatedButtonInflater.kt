package app.ui.explorer

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ElevatedButtonBinding

/**
 * Supplies ElevatedButtonBinding.inflateElevatedButton as a function object.
 */
object ElevatedButtonInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ElevatedButtonBinding> {
	override operator fun invoke(p0: LayoutInflater, p1: ViewGroup?, p2: Boolean): ElevatedButtonBinding {
		return ElevatedButtonBinding.inflateElevatedButton(p0, p1, p2)
	}
}

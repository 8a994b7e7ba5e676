/*
 * Wraps GridBaseBinding.inflate as a three-argument function object, so it can be passed wherever
 * an inflater function is expected.
 */
package app.tv.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.GridBaseBinding as GridBinding

object GridBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, GridBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): GridBinding = GridBinding.inflate(
        inflater,
        parent,
        attachToParent
    )
}

/*
 * Inflates the filter categories binding, which is GridBaseBinding under an alias, and passes
 * every argument straight through.
 */
package app.ui.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.GridBaseBinding as FragmentFilterCategoriesBinding

object FilterCategoriesBindingInflater {
    fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentFilterCategoriesBinding {
        return FragmentFilterCategoriesBinding.inflate(inflater,container,attachToRoot)
    }
}

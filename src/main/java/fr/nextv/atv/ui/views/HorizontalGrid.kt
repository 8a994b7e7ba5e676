package fr.nextv.atv.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.leanback.widget.HorizontalGridView
import androidx.recyclerview.widget.RecyclerView

/**
 * The app's horizontal leanback grid.
 */
class HorizontalGrid(context: Context, attrs: AttributeSet?) : HorizontalGridView(context, attrs) {

    // Leanback 1.0.0 keeps plain RecyclerView.LayoutParams (set by GroupSelectorAdapter) and then
    // casts them to its own type: have them converted.
    override fun checkLayoutParams(p: ViewGroup.LayoutParams?) =
        super.checkLayoutParams(p) && p?.javaClass != RecyclerView.LayoutParams::class.java
}

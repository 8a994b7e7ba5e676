package fr.nextv.atv.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.leanback.widget.VerticalGridView

/**
 * The app's vertical leanback grid.
 */
class VerticalGrid(context: Context, attrs: AttributeSet?) : VerticalGridView(context, attrs)

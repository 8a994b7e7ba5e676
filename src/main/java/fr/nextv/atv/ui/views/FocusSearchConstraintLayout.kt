package fr.nextv.atv.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Root layout of the grid screens.
 */
class FocusSearchConstraintLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs)

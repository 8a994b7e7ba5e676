package fr.nextv.atv.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Root layout of the player controls.
 */
class InterceptorConstraintLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs)

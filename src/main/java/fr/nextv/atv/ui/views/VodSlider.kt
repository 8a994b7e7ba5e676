package fr.nextv.atv.ui.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.slider.Slider

/**
 * The player's seek slider.
 */
class VodSlider(context: Context, attrs: AttributeSet?) : Slider(context, attrs)

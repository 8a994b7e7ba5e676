package fr.nextv.atv.ui.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

/**
 * A form button whose value is picked with the D-pad (day, hour, duration).
 */
class SliderButton(context: Context, attrs: AttributeSet?) : MaterialButton(context, attrs)

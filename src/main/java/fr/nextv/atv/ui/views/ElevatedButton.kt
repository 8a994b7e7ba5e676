package fr.nextv.atv.ui.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

/**
 * The app's dialog and form button.
 */
class ElevatedButton(context: Context, attrs: AttributeSet?) : MaterialButton(context, attrs)

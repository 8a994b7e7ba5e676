package fr.nextv.atv.exo_player

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.media3.ui.PlayerView
import jc.AspectRatio
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The player surface of the player screens.
 */
class MyExoPlayerView(context: Context, attrs: AttributeSet?) : PlayerView(context, attrs) {
    /** The chosen aspect ratio; while the view is attached it sets the resize mode. */
    val ratioState = MutableStateFlow(AspectRatio.FIT)
    private var ratioJob: Job? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ratioJob = findViewTreeLifecycleOwner()?.lifecycleScope?.launch { ratioState.collect { resizeMode = it.resizeMode } }
    }

    override fun onDetachedFromWindow() {
        ratioJob?.cancel()
        super.onDetachedFromWindow()
    }
}

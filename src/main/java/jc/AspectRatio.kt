package jc

import androidx.media3.ui.AspectRatioFrameLayout

/** How the video fills the player view: [resizeMode] is the view's resize mode. */
enum class AspectRatio(val resizeMode: Int) {
    FIT(AspectRatioFrameLayout.RESIZE_MODE_FIT),
    FILL(AspectRatioFrameLayout.RESIZE_MODE_FILL),
    ZOOM(AspectRatioFrameLayout.RESIZE_MODE_ZOOM),
}

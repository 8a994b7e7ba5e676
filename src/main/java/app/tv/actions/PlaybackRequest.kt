/*
 * Navigation request to the VOD player destination. It carries the content id, its type and
 * whether playback starts on its own.
 */
package app.tv.actions

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.xtreamtv.player.R
import entities.ContentType

// Opens the player on one movie or series.
class PlaybackRequest(private val id: String, private val type: ContentType, private val autoplay: Boolean = true) : NavDirections {
    override val actionId: Int
        get() = R.id.vodPlayer

    /**
     * Rebuilt on every read under the keys id, type and autoplay.
     */
    override val arguments: Bundle
        get() = bundleOf("id" to id, "type" to type, "autoplay" to autoplay)
}

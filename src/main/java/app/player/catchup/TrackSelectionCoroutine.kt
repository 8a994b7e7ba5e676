/*
 * Turns a track kind into the title and option flags that the fragment's track selector receives.
 */
package app.player.catchup

import app.ui.vod.TrackKind
import fr.nextv.atv.scenes.catchup_player.CatchupPlayerFragment
import com.xtreamtv.player.R
import kotlinx.coroutines.coroutineScope

suspend fun trackSelectionCoroutine(fragment: CatchupPlayerFragment, kind: TrackKind){
    val (title, supportResolutions, supportEquivalency) = when (kind) {
        // Resolutions get an empty title, with resolution support and equivalence grouping both
        // off; subtitles, audio and aspect ratio turn both on.
        TrackKind.RESOLUTIONS -> Triple("", false, false)
        TrackKind.SUBTITLES -> {
            Triple(fragment.getString(R.string.subtitles), true, true)
        }
        TrackKind.AUDIO -> {
            Triple(fragment.getString(R.string.audio), true, true)
        }
        TrackKind.ASPECT_RATIO -> {
            Triple(fragment.getString(R.string.aspect_ratio), true, true)
        }
    }
    // The function does not return until the coroutineScope block completes.
    coroutineScope {
        fragment.selectTrack(kind, title, resolutions = supportResolutions , equivalenceGroupEnabled = supportEquivalency)
    }
}

package app.player.catchup

import app.ui.vod.TrackKind
import fr.nextv.atv.scenes.catchup_player.CatchupPlayerFragment
import com.xtreamtv.player.R
import kotlinx.coroutines.coroutineScope

suspend fun trackSelectionCoroutine(cf: CatchupPlayerFragment, pl: TrackKind){
    // The when has no else branch, so a new TrackKind must be handled here before it compiles.
    val (title, supportResolutions, supportEquivalency) = when (pl) {
        // Resolutions get an empty title and turn off both options. Every other kind turns on both
        // and uses its own label.
        TrackKind.RESOLUTIONS -> Triple("", false, false)
        TrackKind.SUBTITLES -> {
            Triple(cf.getString(R.string.subtitles), true, true)
        }
        TrackKind.AUDIO -> {
            Triple(cf.getString(R.string.audio), true, true)
        }
        TrackKind.ASPECT_RATIO -> {
            Triple(cf.getString(R.string.aspect_ratio), true, true)
        }
    }
    coroutineScope {
        cf.selectTrack(pl, title, resolutions = supportResolutions , equivalenceGroupEnabled = supportEquivalency)
    }
}

package wa

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import app.tv.actions.ErrorMessage
import app.ui.binding.FragmentVodPlayerBinding
import app.ui.vod.TrackKind
import com.google.android.material.button.MaterialButton
import fr.nextv.atv.exo_player.MyExoPlayerView
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import player.PlayerState

/** An ExoPlayer shown in [view], with its state and its last error as flows. */
class PlayerController(val context: Context, val view: MyExoPlayerView) {
    private val exoPlayer = ExoPlayer.Builder(context).build()
    val state = MutableStateFlow(PlayerState.Idle)
    val error = MutableStateFlow<PlaybackException?>(null)

    init {
        view.useController = false
        view.player = exoPlayer
        exoPlayer.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                state.value = if (isPlaying) PlayerState.Playing else PlayerState.Idle
            }

            override fun onPlayerError(e: PlaybackException) {
                error.value = e
            }
        })
    }

    fun play(url: String, autoplay: Boolean) {
        exoPlayer.setMediaItem(MediaItem.fromUri(url))
        exoPlayer.playWhenReady = autoplay
        exoPlayer.prepare()
    }

    fun stop() = exoPlayer.stop()

    /** Pauses, or plays; once playback has ended, play starts again from the beginning. */
    fun playPause() = if (exoPlayer.isPlaying) exoPlayer.pause() else {
        if (exoPlayer.playbackState == Player.STATE_ENDED) exoPlayer.seekToDefaultPosition()
        exoPlayer.play()
    }

    fun release() = exoPlayer.release()

    /**
     * The player's tracks of [kind] (not ASPECT_RATIO), each with the action that selects it.
     * [equivalenceGroupEnabled] gives one option per group of equivalent tracks (the player picks
     * among them), else one per track; [resolutions] labels each by its name or language, else by
     * its video size.
     */
    fun trackOptions(kind: TrackKind, resolutions: Boolean, equivalenceGroupEnabled: Boolean): List<Pair<String, () -> Any?>> {
        val type = when (kind) {
            TrackKind.RESOLUTIONS -> C.TRACK_TYPE_VIDEO
            TrackKind.SUBTITLES -> C.TRACK_TYPE_TEXT
            else -> C.TRACK_TYPE_AUDIO
        }
        return exoPlayer.currentTracks.groups.filter { it.type == type }.flatMap { group ->
            val indices = (0 until group.length).toList()
            (if (equivalenceGroupEnabled) listOf(indices) else indices.map { listOf(it) }).map { selected ->
                val format = group.getTrackFormat(selected[0])
                val label = if (resolutions) {
                    format.label ?: format.language?.let { Locale.forLanguageTag(it).displayName } ?: format.sampleMimeType.orEmpty()
                } else {
                    "${format.width}x${format.height}"
                }
                label to {
                    exoPlayer.trackSelectionParameters = exoPlayer.trackSelectionParameters.buildUpon()
                        .setOverrideForType(TrackSelectionOverride(group.mediaTrackGroup, selected)).build()
                }
            }
        }
    }
}

/** Opens the captions card with [title] and [options]; choosing one runs it and closes the card. */
fun FragmentVodPlayerBinding.showChoice(title: String, options: List<Pair<String, () -> Any?>>) {
    cardTitle.text = title
    captionsGrid.adapter = ChoiceAdapter(options) { captionsCard.isVisible = false }
    captionsCard.isVisible = true
}

/** Shows [message] in the player's error line. */
fun FragmentVodPlayerBinding.showError(message: ErrorMessage) {
    playerError.text = message.title + "\n" + message.description
    playerError.setCompoundDrawablesRelativeWithIntrinsicBounds(message.icon, 0, 0, 0)
    playerError.isVisible = true
}

class ChoiceAdapter(private val options: List<Pair<String, () -> Any?>>, private val onChosen: () -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = options.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(MaterialButton(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val (label, choose) = options[position]
        (holder.itemView as MaterialButton).text = label
        holder.itemView.setOnClickListener {
            choose()
            onChosen()
        }
    }
}

/*
 * Replays a catch-up programme in the VOD player layout. onViewBound creates the PlayerController
 * and a CatchupRepository over it, fills selectedProgram from the url, title and start arguments,
 * and wires the play/pause and track buttons. While the view lives, each new selectedProgram value
 * restarts catchupInfoCoroutine, and each player error opens a dialog built by ErrorDialogFactory.
 * onDestroyView releases the player and drops both references, so they are null whenever no view
 * exists.
 */
package fr.nextv.atv.scenes.catchup_player

import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.ExoPlaybackException
import app.dispatch.DispatchLambda
import app.player.catchup.CatchupProgram
import app.player.catchup.CatchupRepository
import app.player.catchup.ErrorDialogFactory
import app.player.catchup.VodPlayerBindingInflater
import app.player.catchup.catchupInfoCoroutine
import app.player.catchup.trackSelectionCoroutine
import app.ui.base.BindingFragment
import app.ui.binding.FragmentVodPlayerBinding
import app.ui.vod.TrackKind
import jc.AspectRatio
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import wa.PlayerController
import wa.showChoice
import wa.showError

/** Replays the selected catch-up programme. */
class CatchupPlayerFragment : BindingFragment<FragmentVodPlayerBinding>(VodPlayerBindingInflater::inflate) {
    var player: PlayerController? = null
    var catchupRepository: CatchupRepository? = null

    /** The programme to replay, set by the screen that opens the player; null stops it. */
    val selectedProgram = MutableStateFlow<CatchupProgram?>(null)

    override fun onViewBound(binding: FragmentVodPlayerBinding) {
        val player = PlayerController(requireContext(), binding.playerView).also { this.player = it }
        catchupRepository = CatchupRepository(player)
        // The EPG opens the player with the programme's title, start and stream as arguments.
        val args = arguments
        // Without a url argument selectedProgram stays null. With one, the title argument must be
        // present or the !! throws, and start is read as epoch milliseconds, which is 0 when
        // absent.
        args?.getString("url")?.let { url ->
            selectedProgram.value = CatchupProgram(CatchupProgram.Details(args.getString("title")!!), CatchupProgram.Slot(Instant.fromEpochMilliseconds(args.getLong("start"))), url)
        }
        binding.playPauseButton.setOnClickListener { player.playPause() }
        // Resolutions get no button here. Each of the three buttons launches
        // trackSelectionCoroutine for its kind in the view's scope, so an open selection ends with
        // the view.
        mapOf(binding.subtitles to TrackKind.SUBTITLES, binding.audio to TrackKind.AUDIO, binding.aspectRatio to TrackKind.ASPECT_RATIO)
            .forEach { (button, kind) ->
                button.setOnClickListener { viewLifecycleOwner.lifecycleScope.launch { trackSelectionCoroutine(this@CatchupPlayerFragment, kind) } }
            }
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the previous programme's catchupInfoCoroutine as soon as a new
            // programme, or null, is set.
            launch { selectedProgram.collectLatest { catchupInfoCoroutine(this@CatchupPlayerFragment, it) } }
            // Source errors (type 0) give the information message, the others the generic one.
            player.error.filterNotNull().collect {
                // An error that is not an ExoPlaybackException is treated as TYPE_UNEXPECTED. The
                // binding?. call shows nothing if the view is already gone.
                this@CatchupPlayerFragment.binding?.showError(
                    ErrorDialogFactory((it as? ExoPlaybackException)?.type ?: ExoPlaybackException.TYPE_UNEXPECTED, this@CatchupPlayerFragment, it).buildDialog()
                )
            }
        }
    }

    /**
     * Aspect ratio offers every AspectRatio entry by name, each bound to DispatchLambda case 7.
     * The other kinds take the player's options with the given flags, or none once the player is
     * released.
     */
    fun selectTrack(kind: TrackKind, title: String, resolutions: Boolean, equivalenceGroupEnabled: Boolean) {
        binding?.showChoice(
            title,
            if (kind == TrackKind.ASPECT_RATIO) AspectRatio.entries.map { it.name to DispatchLambda(7, this, it) }
            else player?.trackOptions(kind, resolutions, equivalenceGroupEnabled).orEmpty()
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is made per view in onViewBound, so it is released here and rebuilt for the
        // next view.
        player?.release()
        player = null
        catchupRepository = null
    }
}

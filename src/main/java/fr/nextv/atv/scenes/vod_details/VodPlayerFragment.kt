/*
 * Plays one stored movie or episode in the VOD player layout. onViewCreated looks the media up in
 * the data database by the id and type arguments, shows its name and starts playback. It also
 * wires the play/pause and track buttons, and for the view's lifetime updates the play/pause icon
 * on each player state and shows an error for each player error. onDestroyView releases the player
 * and drops the binding.
 */
package fr.nextv.atv.scenes.vod_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.dispatch.DispatchLambda
import app.player.catchup.VodPlayerBindingInflater
import app.tv.actions.ErrorState
import app.ui.binding.FragmentVodPlayerBinding
import app.ui.vod.PlayPauseIconUpdater
import app.ui.vod.TrackKind
import com.xtreamtv.player.R
import database.RealmDatabases
import entities.ContentType
import fr.nextv.realmdb.tables.RealmEpisode
import fr.nextv.realmdb.tables.RealmMovie
import jc.AspectRatio
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import wa.PlayerController
import wa.showChoice
import wa.showError

/** Plays the movie or episode of a PlaybackRequest (arguments "id", "type", "autoplay"). */
class VodPlayerFragment : Fragment() {
    @JvmField
    var playerBinding: FragmentVodPlayerBinding? = null
    var player: PlayerController? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        VodPlayerBindingInflater.inflate(inflater, container, false).also { playerBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onCreateView sets playerBinding before onViewCreated runs, so the !! holds here.
        val binding = playerBinding!!
        val player = PlayerController(requireContext(), binding.playerView).also { this.player = it }
        val args = requireArguments()
        val id = args.getString("id")
        val data = get<RealmDatabases>().dataDatabase
        // type must be a serialized ContentType. LIVE_TV, a missing type or an id with no match
        // all give null media.
        val media = when (BundleCompat.getSerializable(args, "type", ContentType::class.java)) {
            ContentType.MOVIES -> data.query(RealmMovie::class).find { it.id == id }?.let { it.name to it.streamUrl }
            ContentType.SERIES -> data.query(RealmEpisode::class).find { it.id == id }?.let { it.name to it.streamUrl }
            else -> null
        }
        // Null media leaves the title empty. The autoplay argument is false when absent.
        binding.title.text = media?.first
        // Unknown media plays an empty address, which the player reports as an error.
        player.play(media?.second.orEmpty(), args.getBoolean("autoplay"))

        binding.playPauseButton.setOnClickListener { player.playPause() }
        // Each track button opens the choice for its kind under its localized title.
        binding.subtitles.setOnClickListener { chooseTrack(TrackKind.SUBTITLES, getString(R.string.subtitles)) }
        binding.audio.setOnClickListener { chooseTrack(TrackKind.AUDIO, getString(R.string.audio)) }
        binding.aspectRatio.setOnClickListener { chooseTrack(TrackKind.ASPECT_RATIO, getString(R.string.aspect_ratio)) }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each player state starts its own PlayPauseIconUpdater as a child of this view-scoped
            // coroutine, so later states do not cancel earlier updaters and all of them end with
            // the view.
            launch {
                @Suppress("UNCHECKED_CAST")
                player.state.collect { launch(block = PlayPauseIconUpdater(this@VodPlayerFragment, it, null) as suspend CoroutineScope.() -> Unit) }
            }
            // playerBinding?. skips an error that arrives once the view is gone. DispatchLambda
            // case 3 yields the ErrorState that is shown.
            player.error.filterNotNull().collect { playerBinding?.showError(DispatchLambda(3, player, it).invoke() as ErrorState) }
        }
    }

    /**
     * Aspect ratio lists every AspectRatio entry by name, each bound to DispatchLambda case 27.
     * Other kinds take the player's options with resolutions and equivalence groups enabled, or
     * none once the player is released.
     */
    private fun chooseTrack(kind: TrackKind, title: String) {
        playerBinding?.showChoice(
            title,
            if (kind == TrackKind.ASPECT_RATIO) AspectRatio.entries.map { it.name to DispatchLambda(27, this, it) }
            else player?.trackOptions(kind, resolutions = true, equivalenceGroupEnabled = true).orEmpty()
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player belongs to one view, and a new view builds a new one in onViewCreated.
        player?.release()
        player = null
        // Cleared so that late callbacks find no binding and show nothing.
        playerBinding = null
    }
}

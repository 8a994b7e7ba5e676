/*
 * Robolectric tests that drive TvActivity's VOD and catch-up player fragments through navigation
 * and check play state, icons, choice cards, aspect ratio and error text. The media comes from two
 * local sources: a silent WAV temp file a few seconds long, and an endless WAV streamed by a
 * loopback HTTP server, so no outside network is needed. Each test navigates, then runs the main
 * looper with idle or idleUntil before asserting.
 */
package app.player

import android.graphics.drawable.RippleDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.navigation.fragment.NavHostFragment
import app.dispatch.DispatchLambda
import app.idleUntil
import app.player.catchup.CatchupProgram
import app.player.catchup.ErrorDialogFactory
import app.player.catchup.trackSelectionCoroutine
import app.tv.actions.PlaybackRequest
import app.ui.binding.FragmentVodPlayerBinding
import app.ui.vod.TrackKind
import com.xtreamtv.player.R
import database.RealmDatabases
import entities.ContentType
import fr.nextv.atv.app.TvActivity
import fr.nextv.atv.scenes.catchup_player.CatchupPlayerFragment
import fr.nextv.atv.scenes.vod_details.VodPlayerFragment
import fr.nextv.realmdb.tables.RealmMovie
import jc.AspectRatio
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import player.PlayerState
import wa.PlayerController
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Locale
import java.util.TimeZone
import kotlin.concurrent.thread

/**
 * Builds the 44-byte little-endian header of a PCM WAV: RIFF size 36 plus dataSize, a 16-byte fmt
 * chunk for format 1, one channel, 8000 Hz, 16000 bytes per second, block align 2 and 16 bits,
 * then the data size. For one second of audio, dataSize 16000 gives a RIFF size of 16036.
 */
fun wavHeader(dataSize: Int): ByteArray = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
    .put("RIFF".toByteArray()).putInt(36 + dataSize).put("WAVEfmt ".toByteArray()).putInt(16)
    .putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
    .put("data".toByteArray()).putInt(dataSize).array()

/** A silent 8 kHz 16-bit mono WAV file of [seconds], as a file address. */
fun wavFile(seconds: Int): String =
    File.createTempFile("tone", ".wav").apply { writeBytes(wavHeader(16000 * seconds) + ByteArray(16000 * seconds)) }.toURI().toString()

/** An endless silent 8 kHz 16-bit mono WAV served on the loopback address, to each player that asks. */
fun endlessWav(): String {
    // Port 0 lets the system pick a free port, backlog 1 queues one pending connection, and
    // loopback keeps the server local.
    val server = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
    // Daemon threads do not keep the JVM alive, so the endless loops need no shutdown.
    thread(isDaemon = true) {
        // Each accepted connection gets its own writer thread, so several players can stream at
        // once.
        while (true) server.accept().let { socket ->
            thread(isDaemon = true) {
                // The write loop ends only by an exception, such as the player closing the
                // connection; runCatching absorbs it so the socket still gets closed.
                runCatching {
                    socket.getOutputStream().run {
                        // HTTP/1.0 without Content-Length, so the body runs until the connection
                        // closes; a data size of Int.MAX_VALUE - 36 makes the RIFF field exactly
                        // Int.MAX_VALUE.
                        write("HTTP/1.0 200 OK\r\nContent-Type: audio/wav\r\n\r\n".toByteArray() + wavHeader(Int.MAX_VALUE - 36))
                        // Each write is 16000 bytes of silence, one second of audio.
                        while (true) write(ByteArray(16000))
                    }
                }
                socket.close()
            }
        }
    }
    return "http://127.0.0.1:${server.localPort}/tone.wav"
}

@RunWith(RobolectricTestRunner::class)
class PlayersTest {
    /**
     * setup creates, starts and resumes TvActivity, and JUnit builds a new PlayersTest for each
     * test, so every test gets a fresh activity.
     */
    private val activity = Robolectric.buildActivity(TvActivity::class.java).setup()
    private val host get() = activity.get().supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment

    @After
    fun tearDown() {
        activity.pause().stop().destroy()
    }

    /**
     * Every state that [player] takes from now on, as it is set: a short file can start and end
     * within one step of the test's clock, so polling the current state may miss its playing.
     */
    private fun statesOf(player: PlayerController): List<PlayerState> = mutableListOf<PlayerState>().also { states ->
        CoroutineScope(Dispatchers.Unconfined).launch { player.state.collect { states += it } }
    }

    /**
     * Stores movie "m1" with the given address before navigating, since the request names the
     * movie by that id; idle runs the pending navigation so the fragment exists before the cast.
     */
    private fun playMovie(url: String, autoplay: Boolean = true): VodPlayerFragment {
        GlobalContext.get().get<RealmDatabases>().dataDatabase.write { add(RealmMovie("m1", "Big Movie", url)) }
        host.navController.navigate(PlaybackRequest("m1", ContentType.MOVIES, autoplay))
        shadowOf(Looper.getMainLooper()).idle()
        return host.childFragmentManager.primaryNavigationFragment as VodPlayerFragment
    }

    private fun openCatchup(): CatchupPlayerFragment {
        host.navController.navigate(R.id.catchupPlayer)
        shadowOf(Looper.getMainLooper()).idle()
        return host.childFragmentManager.primaryNavigationFragment as CatchupPlayerFragment
    }

    private fun iconOf(binding: FragmentVodPlayerBinding) = shadowOf(binding.playPauseButton.icon).createdFromResId

    /**
     * The card's title paired with the text of each grid child, in grid order.
     */
    private fun card(binding: FragmentVodPlayerBinding) =
        binding.cardTitle.text.toString() to binding.captionsGrid.children.map { (it as TextView).text.toString() }.toList()

    @Test
    fun vodPlayerPlaysTheRequestAndFlipsThePlayPauseIcon() {
        // With autoplay off the stream is prepared but paused, so the button shows the play icon.
        val fragment = playMovie(endlessWav(), autoplay = false)
        val binding = fragment.playerBinding!!
        assertEquals("Big Movie", binding.title.text.toString())
        assertEquals(R.drawable.ic_play, iconOf(binding))

        binding.playPauseButton.performClick()
        // Playback starts on player threads after the click, so the test polls instead of idling
        // once.
        idleUntil { fragment.player!!.state.value == PlayerState.Playing }
        assertEquals(R.drawable.ic_pause, iconOf(binding))
    }

    @Test
    fun playAfterTheEndPlaysAgainAndControlsDrawTheRipple() {
        val fragment = playMovie(wavFile(1), autoplay = false)
        val binding = fragment.playerBinding!!
        listOf(binding.playPauseButton, binding.subtitles, binding.audio, binding.aspectRatio).forEach { assertTrue(it.background is RippleDrawable) }
        // Collection starts before the first click, so no state change is missed.
        val states = statesOf(fragment.player!!)
        binding.playPauseButton.performClick()
        // A Playing followed by a final Idle means the file has ended; the next click must restart
        // from the beginning and produce a second Playing.
        idleUntil { PlayerState.Playing in states && states.last() == PlayerState.Idle }
        binding.playPauseButton.performClick()
        idleUntil { states.count { it == PlayerState.Playing } == 2 }
    }

    @Test
    fun ratioChoiceReachesTheViewInBothPlayersAndIsDroppedWithoutPlayer() {
        val vod = playMovie(endlessWav()).playerBinding!!
        vod.aspectRatio.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The ratio card lists its options in enum order, so the child at ZOOM.ordinal is the ZOOM
        // option.
        vod.captionsGrid.getChildAt(AspectRatio.ZOOM.ordinal).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_ZOOM, vod.playerView.resizeMode)

        val catchup = openCatchup()
        // The test expects DispatchLambda case 7 on a catch-up fragment to set its view's resize
        // mode.
        DispatchLambda(7, catchup, AspectRatio.FILL).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FILL, catchup.binding!!.playerView.resizeMode)

        // These fragments were never attached and have no player; cases 7 and 27 are expected to
        // return Unit instead of throwing.
        assertEquals(Unit, DispatchLambda(7, CatchupPlayerFragment(), AspectRatio.FILL).invoke())
        assertEquals(Unit, DispatchLambda(27, VodPlayerFragment(), AspectRatio.FILL).invoke())
    }

    @Test
    fun catchupShowsLoadsAndClearsTheSelectedProgramme() {
        val zone = TimeZone.getDefault()
        val locale = Locale.getDefault()
        // Zone and locale are pinned so the programme text is fixed, and the finally block
        // restores them for later tests.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        Locale.setDefault(Locale.UK)
        try {
            val fragment = openCatchup()
            // In UTC with the UK locale this instant reads "Monday 05 January | 20:30".
            val start = Instant.parse("2026-01-05T20:30:00Z")
            fragment.selectedProgram.value = CatchupProgram(CatchupProgram.Details("News"), CatchupProgram.Slot(start), endlessWav())
            idleUntil { fragment.player!!.state.value == PlayerState.Playing }
            assertEquals("News Monday 05 January | 20:30", fragment.binding!!.programmeInfo.text.toString())

            // Clearing the selection must stop playback and empty the programme line.
            fragment.selectedProgram.value = null
            idleUntil { fragment.player!!.state.value == PlayerState.Idle && fragment.binding!!.programmeInfo.text.isEmpty() }
        } finally {
            TimeZone.setDefault(zone)
            Locale.setDefault(locale)
        }
    }

    @Test
    fun eachTrackButtonOpensItsChoice() {
        val fragment = openCatchup()
        // DISTANT_PAST only fills the slot; this test looks at the cards alone.
        fragment.selectedProgram.value = CatchupProgram(CatchupProgram.Details("News"), CatchupProgram.Slot(Instant.DISTANT_PAST), endlessWav())
        idleUntil { fragment.player!!.state.value == PlayerState.Playing }
        val binding = fragment.binding!!

        binding.subtitles.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Subtitles" to emptyList<String>(), card(binding))
        assertEquals(View.VISIBLE, binding.captionsCard.visibility)
        binding.audio.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The WAV's single audio track is listed by its sample MIME type, audio/raw.
        assertEquals("Audio" to listOf("audio/raw"), card(binding))
        binding.aspectRatio.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Aspect ratio" to listOf("FIT", "FILL", "ZOOM"), card(binding))
        // Resolutions have no button: an empty title, and the WAV has no video sizes to list.
        runBlocking { trackSelectionCoroutine(fragment, TrackKind.RESOLUTIONS) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("" to emptyList<String>(), card(binding))
    }

    @Test
    fun playbackErrorsGiveTheInformationOrGenericMessage() {
        // Nothing is expected to listen on loopback port 9, so the connection fails and the player
        // raises an error.
        val vod = playMovie("http://127.0.0.1:9/x").playerBinding!!
        idleUntil { vod.playerError.visibility == View.VISIBLE }
        assertTrue(vod.playerError.text.startsWith("Information\nImpossible to play media: "))

        val fragment = openCatchup()
        fragment.selectedProgram.value = CatchupProgram(CatchupProgram.Details("News"), CatchupProgram.Slot(Instant.DISTANT_PAST), "http://127.0.0.1:9/x")
        idleUntil { fragment.binding!!.playerError.visibility == View.VISIBLE }
        assertTrue(fragment.binding!!.playerError.text.startsWith("Information\n"))

        // An exception without a specific message is expected to give the generic title and the
        // code in the description.
        val generic = ErrorDialogFactory(1, fragment, IllegalStateException()).buildDialog()
        assertEquals("An error occurred" to "Error code 1", generic.title to generic.description)
    }
}

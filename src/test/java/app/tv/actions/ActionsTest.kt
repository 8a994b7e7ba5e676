/*
 * Robolectric tests that drive a real TvActivity on the paused main looper. Refresh updates pushed
 * into the shared refreshUpdates flow must appear as a timed custom toast, play requests must
 * route through the nav host to the VOD player, and CloudErrorHandler must log and swallow a flow
 * error or pass a result through. Activities built through start() are recorded so tearDown can
 * end them and stop their collectors from running into the next test. Posted work only runs when
 * the looper is idled, so each step idles for a simulated duration before asserting.
 */
package app.tv.actions

import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.xtreamtv.player.R
import content.LoadingState
import content.MoviesContent
import content.SeriesContent
import content.UnknownContent
import entities.ContentType
import fr.nextv.atv.app.TvActivity
import fr.nextv.realmdb.tables.RealmEpgSource
import fr.nextv.realmdb.tables.RealmPlaylist
import ic.CloudResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import refresh.EpgRefreshUpdate
import refresh.PlaylistRefreshUpdate
import refresh.RefreshStatus
import refresh.refreshUpdates
import java.io.IOException
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ActionsTest {
    /**
     * Holds each controller built by start() so tearDown can run pause, stop and destroy on it.
     */
    private val started = mutableListOf<ActivityController<TvActivity>>()

    /**
     * setup() runs create, start, resume and the post-create steps, so the returned activity has
     * its views and nav host in place.
     */
    private fun start(): TvActivity = Robolectric.buildActivity(TvActivity::class.java).also { started += it }.setup().get()

    @After
    fun tearDown() = started.forEach { it.pause().stop().destroy() }

    /**
     * Advances the main looper's clock by ms and runs what falls due; 300 ms is short enough that
     * a toast shown in that step is still visible afterwards, as the loop below asserts.
     */
    private fun idle(ms: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun refreshUpdatesShowOneToastEachExceptScheduled() {
        val activity = start()
        val toast = activity.findViewById<android.view.View>(R.id.customToast)
        val title = activity.findViewById<TextView>(R.id.toastTitle)
        val body = activity.findViewById<TextView>(R.id.toastBody)
        val icon = activity.findViewById<ImageView>(R.id.toastIcon)
        val playlist = RealmPlaylist(name = "Sports")

        // tryEmit works without a coroutine; a Scheduled status must leave the toast hidden, with
        // an empty body and alpha 0.
        refreshUpdates.tryEmit(PlaylistRefreshUpdate(playlist, RefreshStatus.Scheduled))
        idle()
        assertEquals("", body.text.toString())
        assertEquals(0f, toast.alpha)

        // Each update is paired with the body text and icon resource it must produce; the title is
        // the app name whether the source is a playlist or an EPG source.
        val expected = listOf(
            PlaylistRefreshUpdate(playlist, RefreshStatus.Running) to ("Refresh for playlist Sports has started" to R.drawable.ic_info_outlined),
            PlaylistRefreshUpdate(playlist, RefreshStatus.Done) to ("Refresh for playlist Sports is done" to R.drawable.ic_check),
            EpgRefreshUpdate(RealmEpgSource(name = "Guide"), RefreshStatus.Failed) to ("Refresh EPG Guide has failed" to R.drawable.ic_error_outlined),
        )
        for ((update, shown) in expected) {
            refreshUpdates.tryEmit(update)
            idle()
            assertEquals(shown.first, body.text.toString())
            assertEquals(activity.getString(R.string.app_name), title.text.toString())
            // createdFromResId is Robolectric's record of the resource a drawable was loaded from,
            // so the icon is checked without comparing bitmaps.
            assertEquals(shown.second, shadowOf(icon.drawable).createdFromResId)
            assertEquals(1f, toast.alpha)
        }

        // The toast hides again after a while.
        idle(4000)
        // The 4000 ms count from the Failed toast; each earlier step still showed alpha 1, so no
        // hide fired between updates.
        assertEquals(0f, toast.alpha)
    }

    @Test
    fun seriesAndMoviesOpenThePlayerLoadingAndUnknownDoNothing() {
        val activity = start()
        // The nav controller of the nav_host fragment; its current destination shows where play()
        // routed.
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController

        // Neither LoadingState nor UnknownContent may navigate, so the start destination liveTv
        // must still be current.
        activity.play(LoadingState)
        activity.play(UnknownContent("u1"))
        idle()
        assertEquals(R.id.liveTv, navController.currentDestination?.id)

        activity.play(SeriesContent("s1"))
        idle()
        assertEquals(R.id.vodPlayer, navController.currentDestination?.id)
        // The entry's arguments are the ones play() built: the content id, its ContentType as a
        // serializable and autoplay true.
        var args = navController.currentBackStackEntry!!.arguments!!
        assertEquals("s1", args.getString("id"))
        assertEquals(ContentType.SERIES, args.getSerializable("type"))
        assertTrue(args.getBoolean("autoplay"))

        // A player already on top takes the next item (single top).
        activity.play(MoviesContent("m1"))
        idle()
        args = navController.currentBackStackEntry!!.arguments!!
        assertEquals("m1", args.getString("id"))
        assertEquals(ContentType.MOVIES, args.getSerializable("type"))
        // liveTv directly below the player proves the movie replaced the series player instead of
        // stacking a second one.
        assertEquals(R.id.liveTv, navController.previousBackStackEntry?.destination?.id)
    }

    @Test
    fun navigationFailureIsLogged() {
        // Not created yet: there is no nav host to navigate.
        Robolectric.buildActivity(TvActivity::class.java).get().play(MoviesContent("m1"))
        idle()
        // single() also fails the test if play logs more than one entry under the App tag.
        assertTrue(ShadowLog.getLogsForTag("App").single().throwable != null)
    }

    @Test
    fun websocketErrorIsLoggedAndTheFlowCompletes() = runBlocking {
        val error = IOException("closed")
        // The cast exposes the handler as a catch block for a String flow; with 0 and null it must
        // log and emit nothing.
        @Suppress("UNCHECKED_CAST")
        val handler = CloudErrorHandler(0, null) as suspend FlowCollector<String>.(Throwable) -> Unit

        // The flow throws before emitting, so catch hands the IOException to the handler; the
        // handler emits nothing, the list is empty and the flow completes without rethrowing.
        assertEquals(emptyList<String>(), flow<String> { throw error }.catch(handler).toList())
        val log = ShadowLog.getLogsForTag("App").single()
        assertTrue(log.msg.endsWith("websocket received an error"))
        // assertSame checks that the logged throwable is the thrown instance itself, not a
        // wrapper.
        assertSame(error, log.throwable)
    }

    @Test
    fun cloudResultPassesThroughWhateverTheType() = runBlocking {
        val result = CloudResult("42", CloudResult.Name("Film"), false)
        @Suppress("UNCHECKED_CAST")
        val handler = CloudErrorHandler(1, null) as suspend (ContentType, CloudResult) -> CloudResult

        // combine pairs the single SERIES with the single result, so first() is that one transform
        // output.
        assertSame(result, combine(flowOf(ContentType.SERIES), flowOf(result), handler).first())
    }
}

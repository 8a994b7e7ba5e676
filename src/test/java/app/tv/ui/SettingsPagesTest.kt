package app.tv.ui

import android.content.DialogInterface
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.dispatch.DispatchLambda
import app.tv.actions.ErrorMessage
import app.ui.binding.SettingsActionButtonBinding
import app.ui.format.DurationTextMapper
import com.xtreamtv.player.R
import database.RealmDatabases
import entities.ContentType
import fr.nextv.atv.app.TvActivity
import fr.nextv.realmdb.tables.RealmMovie
import fr.nextv.realmdb.tables.RealmMovieUserData
import fr.nextv.realmdb.tables.RealmPlaylist
import fr.nextv.realmdb.tables.RealmSeries
import fr.nextv.realmdb.tables.RealmSeriesUserData
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import prefs.KeyAction
import prefs.Preferences
import refresh.RefreshStatus
import refresh.refreshUpdates
import ui.keyLabel
import java.io.File
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

@RunWith(RobolectricTestRunner::class)
class SettingsPagesTest {
    private lateinit var controller: ActivityController<TvActivity>
    private val activity get() = controller.get()
    private val nav get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController
    private val preferences get() = GlobalContext.get().get<Preferences>()
    private val databases get() = GlobalContext.get().get<RealmDatabases>()

    @Before
    fun start() {
        controller = Robolectric.buildActivity(TvActivity::class.java).setup()
    }

    // Ends the activity's collectors so they do not outlive the test.
    @After
    fun stop() { controller.pause().stop().destroy() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(id: Int, args: android.os.Bundle? = null): Fragment {
        nav.navigate(id, args)
        idle()
        return page()
    }

    private fun page(): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    private fun texts(view: View = activity.window.decorView): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun find(view: View, title: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.isShown && it.text.toString() == title }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), title) }
        else -> null
    }

    private fun row(title: String): SettingsActionButtonBinding {
        var view: View = find(activity.window.decorView, title) ?: error("no row $title in ${texts()}")
        while (view.getTag(R.id.dataBinding) !is SettingsActionButtonBinding) view = view.parent as View
        return view.getTag(R.id.dataBinding) as SettingsActionButtonBinding
    }

    private fun click(title: String) { row(title).card.performClick(); idle() }

    private fun waitFor(condition: () -> Boolean) {
        repeat(1000) { if (condition()) return; Thread.sleep(20); idle() }
        assertTrue(condition())
    }

    @Test
    fun liveUiPageStoresEachChangeAndShowsItAgain() {
        open(R.id.liveUiSettings)
        val red = keyLabel(KeyEvent.KEYCODE_PROG_RED)
        val green = keyLabel(KeyEvent.KEYCODE_PROG_GREEN)
        assertTrue(texts().containsAll(listOf("Hide channel prefixes", "Zapping delay", "1s", "5s", red, "Add to favourites",
            "Long press on a card to remove the binding")))
        click("Hide channel prefixes")
        assertTrue(preferences.live.hideChannelPrefixes)
        row(red).card.performLongClick()
        idle()
        assertFalse(texts().contains(red))
        click(green)
        assertEquals(R.id.choiceList, nav.currentDestination?.id)
        click("Previous channel")
        assertEquals(KeyAction.PREVIOUS_CHANNEL, preferences.live.keyBindings[KeyEvent.KEYCODE_PROG_GREEN])

        nav.popBackStack()
        open(R.id.liveUiSettings)
        assertNotNull(row("Hide channel prefixes").trailing.drawable)
        assertEquals("Previous channel", row(green).trailingText.text.toString())
        assertFalse(texts().contains(red))
    }

    @Test
    fun vodPageStoresItsThreeSwitches() {
        open(R.id.vodSettings)
        listOf("Actors", "Similar content", "Recommendations").forEach { click(it) }
        val vod = preferences.vod
        assertFalse(vod.showActors || vod.showSimilarContent || vod.showRecommendations)
        // Case 0 is the file the store keeps them in.
        val file = DispatchLambda(0, activity, "settings").invoke() as File
        assertEquals(File(activity.filesDir, "datastore/settings.preferences_pb"), file)
        assertTrue(file.length() > 0)
        nav.popBackStack()
        open(R.id.vodSettings)
        assertNull(row("Actors").trailing.drawable)
    }

    @Test
    fun choiceListMarksTheSelectionAndStoresAnother() {
        open(R.id.liveUiSettings)
        click("Zapping delay")
        assertTrue(texts().containsAll(listOf("Zapping delay", "0s", "500ms", "2s")))
        assertNotNull(row("1s").trailing.drawable)
        assertNull(row("2s").trailing.drawable)
        click("2s")
        assertEquals(2.seconds, preferences.live.zappingDelay)
        assertEquals(R.id.liveUiSettings, nav.currentDestination?.id)
        assertEquals("2s", row("Zapping delay").trailingText.text.toString())
    }

    @Test
    fun historyPageListsItsTypeAndRemovesAnEntry() {
        val watched = RealmSeriesUserData("s1", 10)
        databases.dataDatabase.write {
            addAll(listOf(RealmSeries("s1", "Night Shift"), watched, RealmMovie("m1", "Harbour"), RealmMovieUserData("m1", 20)))
        }
        open(R.id.categoryItems, bundleOf("type" to ContentType.SERIES))
        assertTrue(texts().containsAll(listOf("Night Shift", "Series")))
        assertFalse(texts().contains("Harbour"))
        click("Night Shift")
        waitFor { !texts().contains("Night Shift") }
        assertEquals(0L, watched.lastWatched)
    }

    @Test
    fun rootPageShowsWhatItsLoaderPosts() {
        open(R.id.rootPage)
        click("NOVAPLAY")
        assertEquals(R.id.about, nav.currentDestination?.id)
    }

    @Test
    fun playlistButtonRefreshesAndLongPressRemovesAfterConfirming() {
        val list = File.createTempFile("list", ".m3u").apply { writeText("#EXTM3U\n") }
        val home = RealmPlaylist("p1", "Home", list.toURI().toString())
        databases.dataDatabase.write { addAll(listOf(home, RealmPlaylist("p2", "Gone", "file:///no/such/list.m3u"))) }
        open(R.id.playlists)
        for ((title, result) in listOf("Home" to RefreshStatus.Done, "Gone" to RefreshStatus.Failed)) {
            val updates = GlobalScope.async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { refreshUpdates.take(2).map { it.status }.toList() }
            click(title)
            assertEquals(listOf(RefreshStatus.Running, result), runBlocking { withTimeout(5000) { updates.await() } })
        }
        row("Home").card.performLongClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { !texts().contains("Home") }
        assertFalse(databases.dataDatabase.query(RealmPlaylist::class).contains(home))
    }

    @Test
    fun durationLabels() {
        val page = open(R.id.liveUiSettings)
        assertEquals("90s", DurationTextMapper(page, 1)(90.seconds))
        assertEquals("Disabled", DurationTextMapper(page, 1)(Duration.INFINITE))
    }

    @Test
    fun errorCasesOfTheAddPlaylistAndEpgSourcePages() {
        val icon = R.drawable.ic_error_outlined
        assertEquals(ErrorMessage(icon, "Information", "Failed to add playlist. Please check your username and password and try again"),
            DispatchLambda(16, open(R.id.addPlaylist), Exception("401")).invoke())
        val epg = open(R.id.epgSources)
        assertEquals(ErrorMessage(icon, "An error occurred", "boom"), DispatchLambda(17, epg, Result.failure<Unit>(Exception("boom"))).invoke())
        assertEquals(ErrorMessage(icon, "Information", "Invalid URL (bad)"), DispatchLambda(18, epg, Exception("bad")).invoke())
    }
}

/*
 * Robolectric tests for the settings pages, driven through the real UI: each test navigates the
 * nav host to a page, finds rows by their visible text, clicks their cards and then checks what
 * Preferences or the Realm databases hold. Preferences, RealmDatabases and AccountService come
 * from the Koin global context, so the tests read and change the same instances the activity uses.
 * A fresh activity is set up before each test and destroyed after it. Between steps the main
 * looper is idled, or idleUntil is used where the result arrives later. Row lookups walk the view
 * tree for shown TextViews and climb to the enclosing SettingsActionButtonBinding through the
 * data-binding tag.
 */
package app.tv.ui

import account.Account
import account.AccountService
import android.content.DialogInterface
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.dispatch.DispatchLambda
import app.idleUntil
import app.model.CategoryGroup
import app.replay.EpgSource
import app.tv.actions.ErrorMessage
import app.ui.binding.SettingsActionButtonBinding
import app.ui.format.DurationTextMapper
import com.xtreamtv.player.R
import database.RealmDatabases
import entities.ContentType
import fr.nextv.atv.app.TvActivity
import fr.nextv.atv.scenes.live.LiveTvFragment
import fr.nextv.atv.scenes.settings.PlaylistPage
import fr.nextv.realmdb.tables.RealmChannel
import fr.nextv.realmdb.tables.RealmEpg
import fr.nextv.realmdb.tables.RealmEpgSource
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
    /**
     * Getters, not stored values, so each access reads the current activity; this matters after
     * controller.recreate() puts a new activity instance in place.
     */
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

    /**
     * Runs the main looper's tasks that are already due, without advancing its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Navigates by destination id, lets the fragment transaction settle, then returns the page now
     * shown.
     */
    private fun open(id: Int, args: android.os.Bundle? = null): Fragment {
        nav.navigate(id, args)
        idle()
        return page()
    }

    /**
     * The primary navigation fragment of the nav host's child manager is the page on top.
     */
    private fun page(): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    /**
     * Collects the text of each shown TextView under view, depth first in child order, which is
     * why assertions can compare order. Hidden subtrees are skipped, so only visible text counts;
     * an EditText is a TextView and is included.
     */
    private fun texts(view: View = activity.window.decorView): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Depth-first search for the first shown TextView whose text equals title exactly; null when
     * there is none.
     */
    private fun find(view: View, title: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.isShown && it.text.toString() == title }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), title) }
        else -> null
    }

    /**
     * From the matching label, climbs through the parents to the view tagged with a
     * SettingsActionButtonBinding, which is the row's root; the error lists the visible texts to
     * show what was there instead.
     */
    private fun row(title: String): SettingsActionButtonBinding {
        var view: View = find(activity.window.decorView, title) ?: error("no row $title in ${texts()}")
        while (view.getTag(R.id.dataBinding) !is SettingsActionButtonBinding) view = view.parent as View
        return view.getTag(R.id.dataBinding) as SettingsActionButtonBinding
    }

    /**
     * Clicks the row's card and settles the looper so the next step sees the click's effects.
     */
    private fun click(title: String) { row(title).card.performClick(); idle() }

    /**
     * A temp file with the given content; tests pass its file: URI as a playlist or EPG address.
     */
    private fun file(text: String) = File.createTempFile("data", null).apply { writeText(text) }

    /**
     * Clicking the row makes the page show an input DialogFragment tagged Input in its child
     * manager; the text is typed into it and submitted.
     */
    private fun type(title: String, text: String) {
        click(title)
        val dialog = (page().childFragmentManager.findFragmentByTag("Input") as DialogFragment).requireDialog()
        dialog.findViewById<EditText>(R.id.editText).setText(text)
        dialog.findViewById<View>(R.id.submit).performClick()
        idle()
    }

    /**
     * Opens the add page from the playlists page, fills in name and address and submits; the
     * import finishes later, so callers wait with idleUntil.
     */
    private fun addPlaylist(name: String, url: String) {
        open(R.id.playlists)
        click("Add a playlist")
        type("Name", name)
        type("Address", url)
        click("Add")
    }

    /**
     * Channel names in database query order.
     */
    private fun channels() = databases.dataDatabase.query(RealmChannel::class).map { it.name }

    /**
     * Texts of the latest dialog's window; a dialog must have been shown already.
     */
    private fun dialogTexts() = texts(ShadowDialog.getLatestDialog().window!!.decorView)

    @Test
    fun addedPlaylistShowsItsChannelsAndGroupsLiveAndAnUnreadableOneCase16() {
        // An unreadable file URI must make the import fail and set the activity's toast.
        addPlaylist("Bad", "file:///no/such/list.m3u")
        idleUntil { activity.toast.value != null }
        // The expected message is what DispatchLambda case 16 builds from the current page and an
        // Exception with no message; the toast's icon, title and body must equal it.
        assertEquals(DispatchLambda(16, page(), Exception()).invoke(), activity.toast.value!!.run { ErrorMessage(icon, title, body) })
        // Each #EXTINF line gives a group-title and, after the comma, the channel name; the next
        // line is its stream address. So News falls under Info and Match under Sport.
        addPlaylist("Home", file("#EXTINF:-1 group-title=\"Info\",News\nfile:///1\n#EXTINF:-1 group-title=\"Sport\",Match\nfile:///2").toURI().toString())
        idleUntil { nav.currentDestination?.id == R.id.playlists }
        // Pops back to liveTv and keeps it (inclusive false), so its view model is the one that
        // must pick up the new channels.
        nav.popBackStack(R.id.liveTv, false)
        idle()
        val live = (page() as LiveTvFragment).viewModelLazy.value
        // The expected names follow file order; the failed playlist adds no channels.
        idleUntil { live.channels.value.map { it.name } == listOf("News", "Match") }
        assertTrue(live.groups.value.containsAll(listOf(CategoryGroup("Info"), CategoryGroup("Sport"))))
    }

    @Test
    fun playlistRefreshImportsTheChangedFileAndKeepsEachChannelsGuide() {
        // Only News has a tvg-id, which lets its guide follow it across a refresh.
        val list = file("#EXTINF:-1 tvg-id=\"news.fr\",News\nfile:///1\n#EXTINF:-1,Sport\nfile:///2")
        addPlaylist("Home", list.toURI().toString())
        idleUntil { nav.currentDestination?.id == R.id.playlists }
        val news = databases.dataDatabase.query(RealmChannel::class).first { it.name == "News" }.id
        // A guide entry keyed by News's channel id, written straight into the EPG database.
        databases.epgDatabase.write { add(RealmEpg("e1", news, "Headlines", start = 1, end = 2)) }
        // The new content drops Sport, puts Weather first and keeps News with the same tvg-id and
        // address.
        list.writeText("#EXTINF:-1,Weather\nfile:///3\n#EXTINF:-1 tvg-id=\"news.fr\",News\nfile:///1")
        click("Home")
        // Clicking the playlist row refreshes it, and the channel order follows the new file.
        idleUntil { channels() == listOf("Weather", "News") }
        // Each channel's id is looked up after the refresh before its guide titles are loaded;
        // getOrThrow fails the test if a load fails.
        val guide = { name: String -> EpgSource(databases).loadItems(databases.dataDatabase.query(RealmChannel::class).first { it.name == name }.id).getOrThrow().map { it.title } }
        // Headlines was stored under News's id before the refresh and is still found through the
        // id News has after it.
        assertEquals(listOf("Headlines"), guide("News"))
        assertEquals(emptyList<String>(), guide("Weather"))
    }

    @Test
    fun epgSourceRejectsAMalformedAddressAndImportsAValidOne() {
        // A channel whose epgId matches the channel attribute of the programme below.
        databases.dataDatabase.write { add(RealmChannel("c1", "News", epgId = "news.fr")) }
        open(R.id.epgSources)
        // An address without a scheme is rejected, and the parser's message shows in the dialog.
        type("Add an EPG source", "guide")
        assertTrue(dialogTexts().contains("Invalid URL (no protocol: guide)"))
        // One XMLTV programme for news.fr with a title and a description.
        type("Add an EPG source", file("<tv><programme channel=\"news.fr\" start=\"20240501200000 +0200\" stop=\"20240501210000 +0200\">" +
            "<title>Film</title><desc>Drama</desc></programme></tv>").toURI().toString())
        // The import writes to the database later; wait until the entry is there.
        idleUntil { databases.epgDatabase.query(RealmEpg::class).isNotEmpty() }
        val film = databases.epgDatabase.query(RealmEpg::class).single()
        // The programme's channel attribute matched c1's epgId, so the entry is stored under
        // channel id c1.
        assertEquals(listOf("c1", "Film", "Drama"), listOf(film.channelId, film.title, film.description))
        // Start and stop carry a +0200 offset and are stored as epoch milliseconds; the two values
        // are 3,600,000 ms apart, one hour, as in the file.
        assertEquals(1714586400000L to 1714590000000L, film.start to film.end)
        nav.popBackStack(R.id.liveTv, false)
        idle()
        val live = page() as LiveTvFragment
        // Retried until the first channel card's view holder exists; its long press opens a
        // Details dialog in the fragment's child manager.
        idleUntil { live.binding!!.channels.findViewHolderForAdapterPosition(0)?.itemView?.performLongClick() == true }
        idleUntil { live.childFragmentManager.findFragmentByTag("Details") != null }
        (live.childFragmentManager.findFragmentByTag("Details") as DialogFragment).requireDialog().findViewById<View>(R.id.epg).performClick()
        // The epg button of that dialog must lead to a dialog listing the channel's guide, where
        // Film appears.
        idleUntil { dialogTexts().contains("Film") }
    }

    @Test
    fun failedEpgRefreshShowsCase17() {
        // An EPG source whose file does not exist, so its refresh must fail.
        databases.dataDatabase.write { add(RealmEpgSource("Gone", "file:///no/such/guide.xml")) }
        open(R.id.epgSources)
        click("Gone")
        // The refresh ends later; wait until the error dialog is showing.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The dialog's body is the failure's message, here the file system's not-found text for
        // the path.
        assertTrue(dialogTexts().containsAll(listOf("An error occurred", "/no/such/guide.xml (No such file or directory)")))
    }

    @Test
    fun choiceListGoesBackAfterRecreateAndGoesOnWorking() {
        open(R.id.liveUiSettings)
        click("Zapping delay")
        // After recreate() the choice list is no longer current and the page is liveUiSettings
        // again; opening the list anew must still store a choice.
        controller.recreate()
        idle()
        assertEquals(R.id.liveUiSettings, nav.currentDestination?.id)
        click("Zapping delay")
        click("2s")
        assertEquals(2.seconds, preferences.live.zappingDelay)
    }

    @Test
    fun liveUiPageStoresEachChangeAndShowsItAgain() {
        open(R.id.liveUiSettings)
        // keyLabel gives the label shown for a key code, so the rows are matched by the same text
        // the page shows.
        val red = keyLabel(KeyEvent.KEYCODE_PROG_RED)
        val green = keyLabel(KeyEvent.KEYCODE_PROG_GREEN)
        assertTrue(texts().containsAll(listOf("Hide channel prefixes", "Zapping delay", "1s", "5s", red, "Add to favourites",
            "Long press on a card to remove the binding")))
        click("Hide channel prefixes")
        assertTrue(preferences.live.hideChannelPrefixes)
        // A long press on a key row removes its binding, and the row leaves the page.
        row(red).card.performLongClick()
        idle()
        assertFalse(texts().contains(red))
        // Clicking the green key row opens the choice list; the action picked there is stored in
        // keyBindings under that key code.
        click(green)
        assertEquals(R.id.choiceList, nav.currentDestination?.id)
        click("Previous channel")
        assertEquals(KeyAction.PREVIOUS_CHANNEL, preferences.live.keyBindings[KeyEvent.KEYCODE_PROG_GREEN])

        // Going back and reopening rebuilds the page from stored preferences, so the checks below
        // prove the changes were kept, not only shown.
        nav.popBackStack()
        open(R.id.liveUiSettings)
        // A trailing drawable on a switch row marks it as on.
        assertNotNull(row("Hide channel prefixes").trailing.drawable)
        assertEquals("Previous channel", row(green).trailingText.text.toString())
        assertFalse(texts().contains(red))
    }

    @Test
    fun vodPageStoresItsThreeSwitches() {
        open(R.id.vodSettings)
        // One click per switch leaves all three off, so each must start on.
        listOf("Actors", "Similar content", "Recommendations").forEach { click(it) }
        val vod = preferences.vod
        assertFalse(vod.showActors || vod.showSimilarContent || vod.showRecommendations)
        // Case 0 is the file the store keeps them in.
        val file = DispatchLambda(0, activity, "settings").invoke() as File
        // DataStore keeps a named store's preferences in filesDir/datastore/<name>.preferences_pb;
        // a non-empty file shows the values reached disk.
        assertEquals(File(activity.filesDir, "datastore/settings.preferences_pb"), file)
        assertTrue(file.length() > 0)
        nav.popBackStack()
        open(R.id.vodSettings)
        // The reopened page reads back the off state: no trailing drawable.
        assertNull(row("Actors").trailing.drawable)
    }

    @Test
    fun choiceListMarksTheSelectionAndStoresAnother() {
        open(R.id.liveUiSettings)
        click("Zapping delay")
        // The choice list shows its title and the delay values on offer.
        assertTrue(texts().containsAll(listOf("Zapping delay", "0s", "500ms", "2s")))
        // The current value, 1s, carries the mark; other values show no drawable.
        assertNotNull(row("1s").trailing.drawable)
        assertNull(row("2s").trailing.drawable)
        click("2s")
        assertEquals(2.seconds, preferences.live.zappingDelay)
        // Picking a value stores it and pops back to the settings page, whose row then shows 2s.
        assertEquals(R.id.liveUiSettings, nav.currentDestination?.id)
        assertEquals("2s", row("Zapping delay").trailingText.text.toString())
    }

    @Test
    fun historyPageListsItsTypeAndRemovesAnEntry() {
        // Removing the entry from the history must reset lastWatched on this record to 0.
        val watched = RealmSeriesUserData("s1", 10)
        databases.dataDatabase.write {
            addAll(listOf(RealmSeries("s1", "Night Shift"), watched, RealmMovie("m1", "Harbour"), RealmMovieUserData("m1", 20)))
        }
        // The SERIES type limits the page to series, so the movie Harbour is absent even though it
        // has user data.
        open(R.id.categoryItems, bundleOf("type" to ContentType.SERIES))
        // The page title comes before the entry in view order.
        assertEquals(listOf("Series", "Night Shift"), texts().filter { it in listOf("Night Shift", "Series") })
        assertFalse(texts().contains("Harbour"))
        // Clicking an entry removes it from the page.
        click("Night Shift")
        idleUntil { !texts().contains("Night Shift") }
        assertEquals(0L, watched.lastWatched)
    }

    @Test
    fun rootPageSignsInAndLinksToTheAccountAndAbout() {
        val page = open(R.id.rootPage) as SettingsPage
        // Empty TextViews are dropped so only labels are compared.
        val shown = { texts().filter(String::isNotEmpty) }
        // Before sign-in: the account caption, the sign-in row and the row that leads to the about
        // page.
        assertEquals(listOf("My account", "Sign in", "NOVAPLAY"), shown())
        // Gives the shared AccountService an account, so the sign-in click that follows succeeds.
        GlobalContext.get().get<AccountService>().testAccount = Account("Ann")
        click("Sign in")
        // Once signed in, the sign-in row's label turns into My account as well.
        idleUntil { shown() == listOf("My account", "My account", "NOVAPLAY") }
        (page.binding!!.grid.getChildAt(1).getTag(R.id.dataBinding) as SettingsActionButtonBinding).card.performClick()
        idle()
        // The grid's second child is the account row; its card opens the account page, which shows
        // the account's name.
        assertEquals(R.id.account, nav.currentDestination?.id)
        assertTrue(texts().contains("Ann"))
        nav.popBackStack()
        idle()
        // The last row leads to the about page.
        click("NOVAPLAY")
        assertEquals(R.id.about, nav.currentDestination?.id)
    }

    @Test
    fun playlistButtonRefreshesAndLongPressRemovesAfterConfirming() {
        val list = file("#EXTINF:-1,News\nfile:///1")
        // Home points to a readable one-entry file; Gone points to a missing file.
        val home = RealmPlaylist("p1", "Home", list.toURI().toString())
        databases.dataDatabase.write { addAll(listOf(home, RealmPlaylist("p2", "Gone", "file:///no/such/list.m3u"))) }
        open(R.id.playlists)
        for ((title, result) in listOf("Home" to RefreshStatus.Done, "Gone" to RefreshStatus.Failed)) {
            // Started undispatched on an unconfined dispatcher, so it subscribes to refreshUpdates
            // before the click; take(2) then collects Running and the final status.
            val updates = GlobalScope.async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { refreshUpdates.take(2).map { it.status }.toList() }
            // Each click waits until the page is no longer busy, so the second refresh is not
            // started while the first is still running.
            idleUntil { !(page() as PlaylistPage).isBusy }
            click(title)
            // withTimeout fails the test after 5 seconds if fewer than two updates arrive.
            assertEquals(listOf(RefreshStatus.Running, result), runBlocking { withTimeout(5000) { updates.await() } })
        }
        // Only Home's refresh imported a channel.
        assertEquals(listOf("News"), channels())
        // A long press asks for confirmation, and the positive button removes the playlist.
        row("Home").card.performLongClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { !texts().contains("Home") }
        assertFalse(databases.dataDatabase.query(RealmPlaylist::class).contains(home))
        // Removing the playlist removed its channel too.
        assertEquals(emptyList<String>(), channels())
    }

    @Test
    fun durationLabels() {
        val page = open(R.id.liveUiSettings)
        // With this page and 1, 90 seconds are shown as whole seconds and an infinite duration as
        // Disabled.
        assertEquals("90s", DurationTextMapper(page, 1)(90.seconds))
        assertEquals("Disabled", DurationTextMapper(page, 1)(Duration.INFINITE))
    }

    @Test
    fun errorCasesOfTheAddPlaylistAndEpgSourcePages() {
        val icon = R.drawable.ic_error_outlined
        // DispatchLambda case 16 over the add page maps an Exception with message 401 to the
        // username and password hint.
        assertEquals(ErrorMessage(icon, "Information", "Failed to add playlist. Please check your username and password and try again"),
            DispatchLambda(16, open(R.id.addPlaylist), Exception("401")).invoke())
        val epg = open(R.id.epgSources)
        // Case 17 shows a failed Result's message as the body under "An error occurred"; case 18
        // puts the exception's message inside the invalid-URL text.
        assertEquals(ErrorMessage(icon, "An error occurred", "boom"), DispatchLambda(17, epg, Result.failure<Unit>(Exception("boom"))).invoke())
        assertEquals(ErrorMessage(icon, "Information", "Invalid URL (bad)"), DispatchLambda(18, epg, Exception("bad")).invoke())
    }
}

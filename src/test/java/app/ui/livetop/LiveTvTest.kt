/*
 * Robolectric tests of the live TV screen. Before each test two channels are written to the data
 * store: c1 with an endless audio stream and c2 with a file that does not exist. Each test then
 * builds TvActivity, usually through open(), and drives it with remote keys sent through the
 * window's input stages, or straight to the tab strip, polling with idleUntil while lists, players
 * and dialogs load. The helpers reach from LiveTvFragment into its top pane, the pane's content
 * fragment and the channel details and EPG dialogs, and read any shown ErrorDialog back as an
 * ErrorState. Some tests call callbacks directly through DispatchLambda and compare the ErrorState
 * they return.
 */
package app.ui.livetop

import ac.GroupFragment
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.idleUntil
import app.player.endlessWav
import app.replay.EpgProgram
import app.ui.binding.EpgCardBindingBase
import fr.nextv.atv.scenes.catchup_player.CatchupPlayerFragment
import ic.ChannelSelection
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.shadows.ShadowDialog
import player.PlayerState
import android.widget.EditText
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.leanback.widget.BaseGridView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import app.dispatch.DispatchLambda
import app.model.CategoryGroup
import app.model.CustomGroup
import app.replay.GroupItem
import app.tv.actions.ErrorState
import app.ui.binding.CaptionCardBinding
import app.ui.binding.ElevatedButtonBinding
import app.ui.dialog.ErrorDialog
import app.ui.holder.BindingViewHolder
import com.xtreamtv.player.R
import database.RealmDatabases
import fb.TopPaneState
import fr.nextv.atv.app.TvActivity
import fr.nextv.atv.scenes.live.LiveTvFragment
import fr.nextv.atv.scenes.live.fragments.channel_details.ChannelDetailsDialog
import fr.nextv.atv.scenes.live.fragments.channel_details.ChannelEpgDialog
import fr.nextv.realmdb.tables.RealmChannel
import fr.nextv.realmdb.tables.RealmChannelInGroup
import fr.nextv.realmdb.tables.RealmEpg
import fr.nextv.realmdb.tables.RealmGroup
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class LiveTvTest {
	/**
	 * Resolved from Koin on every access, so the stores are whichever RealmDatabases is registered
	 * at that moment.
	 */
	private val data get() = GlobalContext.get().get<RealmDatabases>().dataDatabase
	private val epg get() = GlobalContext.get().get<RealmDatabases>().epgDatabase
	/**
	 * Every test builds the activity, through open() or directly; stop() reads this field and
	 * would throw if it were never set.
	 */
	private lateinit var controller: ActivityController<TvActivity>
	private val activity get() = controller.get()
	/**
	 * Takes the first child of the nav host, which is the live screen because it is the start
	 * destination.
	 */
	private val live get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.fragments.first() as LiveTvFragment

	@Before
	fun start() {
		// c1 plays endlessly, so playback can reach Playing; c2 points to a missing file, so
		// choosing it ends in a playback error.
		data.write {
			add(RealmChannel("c1", "News", category = "Info", url = endlessWav()))
			add(RealmChannel("c2", "Sport", category = "Sport", url = "file:///missing.wav"))
		}
	}

	@After
	fun stop() {
		controller.pause().stop().destroy()
	}

	/** Opens the live screen, once its groups and channels are listed and the top pane shows Info. */
	private fun open() {
		// A TV has no touch screen: the window starts out of touch mode, so the focus shows and moves.
		InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
		controller = Robolectric.buildActivity(TvActivity::class.java).setup()
		// Group position 3 and channel position 1 being bound means the four group entries and
		// both channels are listed; the top pane must also be showing its Info content.
		idleUntil { live.binding!!.groups.holder(3).item != null && live.binding!!.channels.holder(1).item != null && content() is InfoFragment }
	}

	/**
	 * findViewHolderForAdapterPosition returns null for a position that is not laid out, and the
	 * cast then throws.
	 */
	private fun RecyclerView.holder(position: Int) = findViewHolderForAdapterPosition(position) as BindingViewHolder<*>

	/**
	 * Nullable: the top pane fragment is removed when the pane closes, and tests use a null result
	 * to detect that.
	 */
	private fun panel() = live.childFragmentManager.findFragmentById(R.id.topPane) as LiveTopPanelFragment?

	private fun content() = panel()!!.childFragmentManager.findFragmentById(R.id.content)

	/**
	 * Sends only a key down, directly to the tab strip and bypassing window focus; returns whether
	 * the strip handled it.
	 */
	private fun key(code: Int) = panel()!!.binding!!.tabsView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))

	/** Presses and releases [code] on the remote, in the window of [view]. */
	private fun press(code: Int, view: View = activity.window.decorView) {
		// Through the focused window's input stages, as the remote's keys come, so that arrows move the focus.
		view.viewRootImpl.windowFocusChanged(true)
		// Sends both the down and the up event, as a real press does.
		for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) view.viewRootImpl.dispatchInputEvent(KeyEvent(action, code))
		shadowOf(Looper.getMainLooper()).idle()
	}

	/** Moves the focus to [view] and presses OK. */
	private fun choose(view: View) {
		// Fails the test if the view cannot take focus, since the following OK press goes to the
		// focused view.
		assertTrue(view.requestFocus())
		// Pressed in the view's own window, which for dialogs is not the activity's window.
		press(KeyEvent.KEYCODE_DPAD_CENTER, view)
	}

	/**
	 * The ErrorState that an error dialog is expected to show: error icon, and the
	 * an_error_occured title formatted with an empty argument.
	 */
	private fun error(text: String) = ErrorState(R.drawable.ic_error_outlined, activity.getString(R.string.an_error_occured, ""), text)

	/** The error dialog on screen, as the error state it shows; Close dismisses it. */
	private fun shownError(close: Boolean = false) = (ShadowDialog.getLatestDialog() as? ErrorDialog)?.takeIf { it.isShowing }?.let {
		// The icon is the title's start compound drawable; Robolectric's createdFromResId recovers
		// its resource id for comparison with the expected icon.
		val title = it.findViewById<TextView>(R.id.title)!!
		val shown = ErrorState(shadowOf(title.compoundDrawablesRelative[0]).createdFromResId, title.text.toString(), it.findViewById<TextView>(R.id.message)!!.text.toString())
		// Close is clicked only after the state has been read, so the result describes the dialog
		// as it was shown; null is returned when the latest dialog is not an ErrorDialog or is no
		// longer showing.
		if (close) it.findViewById<View>(R.id.close)!!.performClick()
		shown
	}

	@Test
	fun liveScreenShowsTopPaneAndChoosingAnEntryPlaysItAndClosesIt() {
		open()
		// From the tab strip, DOWN goes through the Info content and the group row to the channel row.
		assertTrue(panel()!!.binding!!.tabsView.isFocused)
		// Three presses from the focused tab strip: Info content, then the group row, then the
		// first channel.
		repeat(3) { press(KeyEvent.KEYCODE_DPAD_DOWN) }
		assertEquals(live.binding!!.channels.holder(0).itemView, activity.window.decorView.findFocus())
		press(KeyEvent.KEYCODE_DPAD_CENTER)
		// OK on c1 closes the top pane and plays its endless stream until the player reports
		// Playing.
		idleUntil { panel() == null && live.player!!.state.value == PlayerState.Playing }
		// Switching to c2 keeps the top pane closed; its missing file then raises the error
		// checked below.
		live.binding!!.channels.holder(1).itemView.performClick()
		val viewModel = live.viewModelLazy.value
		assertEquals("Sport", viewModel.playback.current.value!!.entry.name)
		assertEquals(TopPaneState.None, viewModel.topPane.value)
		// Polls until a playback error is shown, closing it in the same poll; the next line checks
		// that no error dialog is left.
		idleUntil { shownError(close = true)!!.description.startsWith("Playback failed: ") }
		assertEquals(null, shownError())
	}

	@Test
	fun okShowsTheTopPaneAgainOnTheChosenChannel() {
		// A programme on c1 that starts now, so the EPG tab has an entry to list.
		epg.write { add(RealmEpg("1", "c1", "Match", start = System.currentTimeMillis())) }
		open()
		choose(live.binding!!.channels.holder(0).itemView)
		idleUntil { panel() == null }
		// With the pane closed, OK reopens it with Info on the channel chosen above, whose name is
		// News.
		press(KeyEvent.KEYCODE_DPAD_CENTER)
		idleUntil { (content() as InfoFragment).binding!!.title.text == "News" }
		// The tab order is Info, Replay, EPG, so two RIGHT presses reach the EPG tab.
		key(KeyEvent.KEYCODE_DPAD_RIGHT)
		key(KeyEvent.KEYCODE_DPAD_RIGHT)
		idleUntil { ((content() as EpgFragment).binding!!.grid.adapter as EpgProgramAdapter).items.any { (it as? EpgProgram)?.item?.title == "Match" } }
	}

	@Test
	fun failedChannelLoadShowsItsError() {
		// Replaces RealmDatabases in Koin with a definition that throws, so the lookup made while
		// the live screen loads fails and shows an error dialog.
		loadKoinModules(module { single<RealmDatabases> { throw IllegalStateException() } })
		controller = Robolectric.buildActivity(TvActivity::class.java).setup()
		// Only the title is compared, since the text comes from the thrown exception.
		idleUntil { shownError(close = true)!!.title == error("").title }
		assertEquals(null, shownError())
	}

	@Test
	fun tabsMoveWithDpadAndBackReturnsToInfoThenLeaves() {
		open()
		// LEFT on the first tab is not handled and the selection stays on Info.
		assertFalse(key(KeyEvent.KEYCODE_DPAD_LEFT))
		assertEquals(LiveTab.Info, panel()!!.selectedTab.value)
		key(KeyEvent.KEYCODE_DPAD_RIGHT)
		key(KeyEvent.KEYCODE_DPAD_RIGHT)
		// Waits for both the EPG content and the third tab being marked selected.
		idleUntil { content() is EpgFragment && panel()!!.binding!!.tabsView.getChildAt(2).isSelected }
		val label = { index: Int -> (panel()!!.binding!!.tabsView.getChildAt(index) as TextView).currentTextColor }
		val openColour = label(2)
		// The open tab's label colour differs from that of a closed tab.
		assertNotEquals(label(0), openColour)
		key(KeyEvent.KEYCODE_DPAD_LEFT)
		idleUntil { content() is ReplayFragment }
		// Back from Replay returns to Info instead of leaving, and Info's label then takes the
		// open tab's colour.
		activity.onBackPressedDispatcher.onBackPressed()
		idleUntil { content() is InfoFragment }
		assertEquals(openColour, label(0))
		// Back while Info is shown finishes the activity.
		activity.onBackPressedDispatcher.onBackPressed()
		assertTrue(activity.isFinishing)
	}

	@Test
	fun replayDayAndGroupListsMarkAndChangeTheSelection() {
		open()
		key(KeyEvent.KEYCODE_DPAD_RIGHT)
		val replay = { content() as ReplayFragment }
		// A caption card marks the selected entry by showing its image.
		val checked = { grid: RecyclerView, position: Int -> (grid.holder(position).binding as CaptionCardBinding).image.isVisible }
		val days = { replay().binding!!.leading }
		val groups = { replay().binding!!.trailing }
		// Initially today (day position 0) and the first group are checked.
		idleUntil { checked(days(), 0) && !checked(days(), 1) && checked(groups(), 0) && !checked(groups(), 3) }
		choose((days().holder(1).binding as CaptionCardBinding).card)
		choose((groups().holder(3).binding as CaptionCardBinding).card)
		// Day position 1 is the day before today, and group position 3 is the Info category taken
		// from c1.
		assertEquals(LocalDate.now().minusDays(1), replay().selectedDate.value)
		assertEquals(GroupItem.Named("Info"), replay().selectedGroup.value)
		idleUntil { !checked(days(), 0) && checked(days(), 1) && !checked(groups(), 0) && checked(groups(), 3) }
	}

	@Test
	fun groupSelectorLabelsGroupsAndChecksTheSelectedOne() {
		open()
		val groups = live.binding!!.groups
		val button = { position: Int -> groups.holder(position).binding as ElevatedButtonBinding }
		// Three fixed entries come first, followed by the channel categories starting with Info.
		assertEquals(listOf("My watchlist", "Recently watched", "Recently added", "Info"), (0..3).map { button(it).titleText.text.toString() })
		idleUntil { button(0).leadingImage.isVisible && !button(3).leadingImage.isVisible }
		assertTrue(groups.requestFocus())
		// From the focused first group, three RIGHT presses reach position 3, and the selection
		// follows the focus.
		repeat(3) { press(KeyEvent.KEYCODE_DPAD_RIGHT) }
		idleUntil { !button(0).leadingImage.isVisible && button(3).leadingImage.isVisible }
		assertEquals(CategoryGroup("Info"), live.viewModelLazy.value.selectedGroup.value)
	}

	private fun openDetails(): ChannelDetailsDialog {
		open()
		// A long click on the first channel opens the details dialog, tagged Details in the live
		// fragment's child manager.
		live.binding!!.channels.holder(0).itemView.performLongClick()
		// Waits until the dialog's view is attached to a window, not just until the fragment is
		// added.
		idleUntil { live.childFragmentManager.findFragmentByTag("Details")!!.requireView().isAttachedToWindow }
		return live.childFragmentManager.findFragmentByTag("Details") as ChannelDetailsDialog
	}

	@Test
	fun failedGroupChoiceShowsItsErrorUntilBack() {
		val details = openDetails()
		// Selects a custom group that is not in the store; the expected text is the message
		// Kotlin's first with a predicate throws when nothing matches.
		DispatchLambda(13, details, ChannelSelection(details.channel, CustomGroup("Gone"))).invoke()
		idleUntil { shownError() == error("Collection contains no element matching the predicate.") }
		// Back pressed and released on the error dialog itself dismisses it.
		ShadowDialog.getLatestDialog().run {
			dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
			dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
		}
		assertEquals(null, shownError())
	}

	@Test
	fun errorCallbacksOfTheLiveScreens() {
		val details = openDetails()
		// This callback shows the exception's message, or "Error" when there is none.
		assertEquals(error("gone"), DispatchLambda(8, live, Result.failure<Unit>(Exception("gone"))).invoke())
		assertEquals(error("Error"), DispatchLambda(8, live, Result.failure<Unit>(Exception())).invoke())
		// This one prefixes "Playback failed: " to the message, so an exception with no message
		// gives "Playback failed: null".
		assertEquals(error("Playback failed: null"), DispatchLambda(9, live, Exception()).invoke())
		assertEquals(error("Code 1"), DispatchLambda(10, details, Exception()).invoke())
	}

	@Test
	fun channelEpgShowsDayAndPeriodHeadingsInOrderAndReplaysAnEndedProgramme() {
		val day = LocalDate.of(2024, 5, 1)
		// Converts a local time in the system zone to epoch millis, so the hours match the periods
		// the EPG shows whatever the machine's zone is.
		fun at(date: LocalDate, hour: Int, minute: Int) =
			LocalDateTime.of(date, java.time.LocalTime.of(hour, minute)).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
		epg.write {
			// Written out of time order, with one programme on c2 that must not appear among c1's.
			add(RealmEpg("1", "c1", "Film", start = at(day, 20, 0)))
			add(RealmEpg("2", "c1", "Lunch", start = at(day.plusDays(1), 13, 0)))
			add(RealmEpg("3", "c1", "Late news", start = at(day, 6, 30)))
			add(RealmEpg("4", "c1", "Night show", start = at(day, 5, 59)))
			add(RealmEpg("5", "c1", "Early news", start = at(day, 6, 0)))
			add(RealmEpg("6", "c2", "Other channel", start = at(day, 8, 0)))
		}
		openDetails().requireDialog().findViewById<View>(R.id.epg).performClick()
		val grid = { (live.childFragmentManager.findFragmentByTag("Epg") as ChannelEpgDialog).requireView().findViewById<RecyclerView>(R.id.grid) }
		val shown = { (grid().adapter as EpgProgramAdapter).items.map { (it as? EpgProgram)?.item?.title ?: it } }
		idleUntil { shown().isNotEmpty() }
		// Sorted by start, with a heading for each day and each period: 05:59 falls under Night,
		// 06:00 and 06:30 under Morning, 20:00 under Evening, and the next day's 13:00 under Day.
		assertEquals(listOf("Wednesday 01 May", "Night", "Night show", "Morning", "Early news", "Late news", "Evening", "Film", "Thursday 02 May", "Day", "Lunch"), shown())
		// An ended programme opens the catch-up player on the channel's stream.
		choose((grid().holder(2).binding as EpgCardBindingBase).card)
		val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
		// Waits until the catch-up player reaches Playing on c1's endless stream.
		idleUntil { (host.childFragmentManager.primaryNavigationFragment as CatchupPlayerFragment).player!!.state.value == PlayerState.Playing }
		assertEquals("Night show", (host.childFragmentManager.primaryNavigationFragment as CatchupPlayerFragment).selectedProgram.value!!.details.formattedTitle)
	}

	@Test
	fun channelDetailsCreateANamedGroupAndPutTheChannelInIt() {
		val details = openDetails()
		val groupsView = details.childFragmentManager.fragments.first { it is GroupFragment }.requireView()
		val input = { details.childFragmentManager.findFragmentByTag("Input") as DialogFragment }
		// Opens the Input dialog from the groups view, types the name and submits it.
		val create = { name: String ->
			groupsView.findViewById<View>(R.id.createGroup).performClick()
			idleUntil { input().requireDialog().isShowing }
			input().requireDialog().findViewById<EditText>(R.id.editText).setText(name)
			input().requireDialog().findViewById<View>(R.id.submit).performClick()
		}
		create("Kids")
		// single() also checks that exactly one group was stored.
		val group = data.query(RealmGroup::class).single()
		assertEquals("Kids", group.name)
		val grid = groupsView.findViewById<BaseGridView>(R.id.groups)
		// The new group is the first and only entry, so the grid selects position 0.
		idleUntil { grid.selectedPosition == 0 }
		grid.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
		idleUntil { details.selectedGroup.value == CustomGroup("Kids") }
		val membership = data.query(RealmChannelInGroup::class).single()
		// OK on the group stores one membership that links c1 to the new group's id.
		assertEquals(listOf("c1", group.id), listOf(membership.channelId, membership.groupId))
		// Moving along many groups rebinds the cards: the check stays with the channel's group.
		data.write { addAll((1..30).map { RealmGroup("g$it", "Group $it") }) }
		create("Zoo")
		assertTrue(grid.requestFocus())
		// From position 0, 31 RIGHT presses reach the last position, 31, and scroll through cards
		// that get rebound.
		repeat(31) { press(KeyEvent.KEYCODE_DPAD_RIGHT, grid) }
		assertEquals(31, grid.selectedPosition)
		// Every card still attached shows its check exactly when its item is the Kids group.
		idleUntil { grid.children.all { (grid.getChildViewHolder(it) as BindingViewHolder<*>).run { (binding as ElevatedButtonBinding).leadingImage.isVisible == (item == CustomGroup("Kids")) } } }
	}
}

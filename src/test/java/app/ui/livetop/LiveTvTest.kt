package app.ui.livetop

import ac.GroupFragment
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.leanback.widget.BaseGridView
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.DispatchLambda
import app.model.CategoryGroup
import app.model.CustomGroup
import app.replay.GroupItem
import app.tv.actions.ErrorState
import app.ui.binding.CaptionCardBinding
import app.ui.binding.ElevatedButtonBinding
import app.ui.holder.BindingViewHolder
import com.xtreamtv.player.R
import database.RealmDatabases
import fb.ViewDataBinding5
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
	private val data get() = GlobalContext.get().get<RealmDatabases>().dataDatabase
	private lateinit var controller: ActivityController<TvActivity>
	private val activity get() = controller.get()
	private val live get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.fragments.first() as LiveTvFragment

	@Before
	fun start() {
		data.write {
			add(RealmChannel("c1", "News", category = "Info"))
			add(RealmChannel("c2", "Sport", category = "Sport"))
		}
	}

	@After
	fun stop() {
		controller.pause().stop().destroy()
	}

	/** Opens the live screen, once its groups and channels are listed and the top pane shows Info. */
	private fun open() {
		controller = Robolectric.buildActivity(TvActivity::class.java).setup()
		until { live.binding!!.groups.holder(3).item != null && live.binding!!.channels.holder(1).item != null && content() is InfoFragment }
	}

	/** Runs the main looper until [condition] holds (a missing view counts as false), for at most 20 s. */
	private fun until(condition: () -> Boolean) {
		val deadline = System.nanoTime() + 20_000_000_000
		while (!runCatching(condition).getOrDefault(false)) {
			assertTrue("condition not reached", System.nanoTime() < deadline)
			Thread.sleep(10)
			shadowOf(Looper.getMainLooper()).idle()
		}
	}

	private fun RecyclerView.holder(position: Int) = findViewHolderForAdapterPosition(position) as BindingViewHolder<*>

	private fun panel() = live.childFragmentManager.findFragmentById(R.id.topPane) as LiveTopPanelFragment?

	private fun content() = panel()!!.childFragmentManager.findFragmentById(R.id.content)

	private fun key(code: Int) = panel()!!.binding!!.tabsView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))

	@Test
	fun liveScreenShowsTopPaneAndChoosingAnEntryPlaysItAndClosesIt() {
		open()
		live.binding!!.channels.holder(1).itemView.performClick()
		until { panel() == null }
		val viewModel = live.viewModelLazy.value
		assertEquals("Sport", viewModel.playback.current.value!!.entry.name)
		assertEquals(ViewDataBinding5.None, viewModel.topPane.value)
	}

	@Test
	fun tabsMoveWithDpadAndBackReturnsToInfoThenLeaves() {
		open()
		assertFalse(key(KeyEvent.KEYCODE_DPAD_LEFT))
		assertEquals(LiveTab.Info, panel()!!.selectedTab.value)
		key(KeyEvent.KEYCODE_DPAD_RIGHT)
		key(KeyEvent.KEYCODE_DPAD_RIGHT)
		until { content() is EpgFragment && panel()!!.binding!!.tabsView.getChildAt(2).isSelected }
		key(KeyEvent.KEYCODE_DPAD_LEFT)
		until { content() is ReplayFragment }
		activity.onBackPressedDispatcher.onBackPressed()
		until { content() is InfoFragment }
		activity.onBackPressedDispatcher.onBackPressed()
		assertTrue(activity.isFinishing)
	}

	@Test
	fun replayDayAndGroupListsMarkAndChangeTheSelection() {
		open()
		key(KeyEvent.KEYCODE_DPAD_RIGHT)
		val replay = { content() as ReplayFragment }
		val checked = { grid: RecyclerView, position: Int -> (grid.holder(position).binding as CaptionCardBinding).image.isVisible }
		val days = { replay().binding!!.leading }
		val groups = { replay().binding!!.trailing }
		until { checked(days(), 0) && !checked(days(), 1) && checked(groups(), 0) && !checked(groups(), 3) }
		(days().holder(1).binding as CaptionCardBinding).card.performClick()
		(groups().holder(3).binding as CaptionCardBinding).card.performClick()
		assertEquals(LocalDate.now().minusDays(1), replay().selectedDate.value)
		assertEquals(GroupItem.Named("Info"), replay().selectedGroup.value)
		until { !checked(days(), 0) && checked(days(), 1) && !checked(groups(), 0) && checked(groups(), 3) }
	}

	@Test
	fun groupSelectorLabelsGroupsAndChecksTheSelectedOne() {
		open()
		val groups = live.binding!!.groups
		val button = { position: Int -> groups.holder(position).binding as ElevatedButtonBinding }
		assertEquals(listOf("My watchlist", "Recently watched", "Recently added", "Info"), (0..3).map { button(it).titleText.text.toString() })
		until { button(0).leadingImage.isVisible && !button(3).leadingImage.isVisible }
		groups.selectedPosition = 3
		until { !button(0).leadingImage.isVisible && button(3).leadingImage.isVisible }
		assertEquals(CategoryGroup("Info"), live.viewModelLazy.value.selectedGroup.value)
	}

	private fun openDetails(): ChannelDetailsDialog {
		open()
		live.binding!!.channels.holder(0).itemView.performLongClick()
		until { live.childFragmentManager.findFragmentByTag("Details")!!.requireView().isAttachedToWindow }
		return live.childFragmentManager.findFragmentByTag("Details") as ChannelDetailsDialog
	}

	@Test
	fun errorCallbacksOfTheLiveScreens() {
		val details = openDetails()
		val title = activity.getString(R.string.an_error_occured, "")
		fun error(text: String) = ErrorState(R.drawable.ic_error_outlined, title, text)
		assertEquals(error("gone"), DispatchLambda(8, live, Result.failure<Unit>(Exception("gone"))).invoke())
		assertEquals(error("Error"), DispatchLambda(8, live, Result.failure<Unit>(Exception())).invoke())
		assertEquals(error("Playback failed: null"), DispatchLambda(9, live, Exception()).invoke())
		assertEquals(error("Code 1"), DispatchLambda(10, details, Exception()).invoke())
	}

	@Test
	fun channelEpgIsGroupedByDayAndPeriodInOrder() {
		val day = LocalDate.of(2024, 5, 1)
		fun at(date: LocalDate, hour: Int, minute: Int) =
			LocalDateTime.of(date, java.time.LocalTime.of(hour, minute)).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
		GlobalContext.get().get<RealmDatabases>().epgDatabase.write {
			add(RealmEpg("1", "c1", "Film", start = at(day, 20, 0)))
			add(RealmEpg("2", "c1", "Lunch", start = at(day.plusDays(1), 13, 0)))
			add(RealmEpg("3", "c1", "Late news", start = at(day, 6, 30)))
			add(RealmEpg("4", "c1", "Night show", start = at(day, 5, 59)))
			add(RealmEpg("5", "c1", "Early news", start = at(day, 6, 0)))
			add(RealmEpg("6", "c2", "Other channel", start = at(day, 8, 0)))
		}
		openDetails().requireDialog().findViewById<View>(R.id.epg).performClick()
		val epg = { live.childFragmentManager.findFragmentByTag("Epg") as ChannelEpgDialog }
		until { epg().viewModel.groupsByDay.value.isNotEmpty() }
		val groupsByDay = epg().viewModel.groupsByDay.value
		assertEquals(listOf(day, day.plusDays(1)), groupsByDay.keys.toList())
		assertEquals(listOf("Night", "Morning", "Evening"), groupsByDay.getValue(day).map { it.title })
		val morning = runBlocking { groupsByDay.getValue(day)[1].programs.first() }
		assertEquals(listOf("Early news", "Late news"), morning.map { it.item.title })
		assertEquals(listOf("Day"), groupsByDay.getValue(day.plusDays(1)).map { it.title })
	}

	@Test
	fun channelDetailsCreateANamedGroupAndPutTheChannelInIt() {
		val details = openDetails()
		val groupsView = details.childFragmentManager.fragments.first { it is GroupFragment }.requireView()
		groupsView.findViewById<View>(R.id.createGroup).performClick()
		val input = { details.childFragmentManager.findFragmentByTag("Input") as DialogFragment }
		until { input().requireDialog().isShowing }
		input().requireDialog().findViewById<EditText>(R.id.editText).setText("Kids")
		input().requireDialog().findViewById<View>(R.id.submit).performClick()
		val group = data.query(RealmGroup::class).single()
		assertEquals("Kids", group.name)
		val grid = groupsView.findViewById<BaseGridView>(R.id.groups)
		until { grid.selectedPosition == 0 }
		grid.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
		until { details.selectedGroup.value == CustomGroup("Kids") }
		val membership = data.query(RealmChannelInGroup::class).single()
		assertEquals(listOf("c1", group.id), listOf(membership.channelId, membership.groupId))
	}
}

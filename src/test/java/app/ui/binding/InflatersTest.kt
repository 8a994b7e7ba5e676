package app.ui.binding

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import app.player.catchup.VodPlayerBindingInflater
import app.replay.*
import app.tv.ui.GridBindingInflater
import app.ui.dialog2.DialogTextInflater
import app.ui.explorer.*
import app.ui.filter.FilterCategoriesBindingInflater
import app.ui.livetop.*
import com.xtreamtv.player.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import settings.inflate.*

@RunWith(RobolectricTestRunner::class)
class InflatersTest {

    @Test
    fun eachInflaterObjectGivesItsBindingWithTheViewsItsUsersRead() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get().apply { setTheme(R.style.Theme_App) }
        val inflater = LayoutInflater.from(activity)
        val parent = FrameLayout(activity)
        // Inflaters as their users call them -> binding class and the fields its users read
        val table = listOf(
            rows(TrailingLeadingBinding::class.java, "leading trailingText trailing card", SettingsActionButtonInflater.instance,
                SettingsInputButtonInflater.instance, SettingsPickerButtonInflater.instance, SettingsSliderButtonInflater.instance,
                SettingsSplitButtonInflater.instance, SettingsToggleButtonInflater.instance),
            rows(SingleTextBinding::class.java, "text", SettingsCaptionInflater.instance),
            rows(GridOnlyBinding::class.java, "grid", GridBindingInflater, FilterCategoriesBindingInflater::inflate),
            rows(TabsContentBinding::class.java, "tabsView", LiveTopPanelInflater),
            rows(ChannelInfoBinding::class.java, "title", TopPaneInfoInflater),
            rows(HorizontalGridBinding::class.java, "grid", TopPaneEpgInflater, TopPaneEpgFragmentInflater,
                TopPaneOtherSourcesInflater, EpgFragmentInflater),
            rows(EpgCardBinding::class.java, "hour title subtitle", TopPaneEpgCardInflater),
            rows(DividerRowBinding::class.java, "leading trailing", ReplayFragmentInflater),
            rows(RecordingFormBinding::class.java, "day duration hour submit title", TimePickerDialogInflater),
            rows(CardItemBinding::class.java, "card image label", CaptionCardBinding::inflateCaptionCard),
            rows(LogoCardBinding::class.java, "title rootLayout", ChannelCardInflater),
            rows(ChannelGroupsBinding::class.java, "groups channels", HorizontalExplorerInflater),
            rows(LeadingTrailingImageBinding::class.java, "card titleText subtitleText leadingImage trailingImage", ElevatedButtonInflater),
            rows(MessageDialogBinding::class.java, "title message submit close", DialogTextInflater),
            rows(PlayerControlsBinding::class.java, "playerView title playPauseButton programmeInfo subtitles audio " +
                "aspectRatio cardTitle captionsGrid captionsCard playerError", VodPlayerBindingInflater::inflate)
        ).flatten()
        for ((inflate, type, fields) in table) {
            val binding = inflate(inflater, parent, false)
            assertEquals(type, binding.javaClass)
            assertNull(binding.root.parent)
            for (name in fields.split(" ")) {
                val view = binding.javaClass.getField(name).get(binding) as View
                assertTrue("$type.$name", view === binding.root || binding.root.findViewById<View>(view.id) === view)
            }
        }
        // TabSelectionContinuation replaces the tab's fragment into the panel's content frame.
        assertNotNull(LiveTopPanelInflater(inflater, parent, false).root.findViewById<View>(R.id.content))
    }

    private fun rows(type: Class<*>, fields: String, vararg inflaters: (LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding) =
        inflaters.map { Triple(it, type, fields) }
}

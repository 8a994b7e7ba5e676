/*
 * Robolectric tests for the view binding layer: each base inflate function or inflater object must
 * return the expected concrete binding class, with nothing attached to a parent unless asked.
 * Every public View field of a binding must point at the view whose id matches the field's name,
 * with a fixed alias table for fields named otherwise. Ids are resolved by reflection on R.id, and
 * a view without an id must be the root. A plain Activity with the app theme supplies the
 * LayoutInflater, so layouts that resolve theme attributes inflate as they do in the app.
 */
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
import kotlin.reflect.KClass

/**
 * An inflate function taking an inflater, an optional parent and an attach flag.
 */
private typealias Inflate = (LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding

@RunWith(RobolectricTestRunner::class)
class BindingLayerTest {

    /**
     * setTheme after setup affects inflation done later through this inflater's context.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        .apply { setTheme(R.style.Theme_App) }
    private val inflater = LayoutInflater.from(activity)

    // Fields named otherwise than the id of their view.
    private val idNames = mapOf("image" to "img", "label" to "text", "titleText" to "text", "subtitleText" to "subtitle",
        "playPauseButton" to "playPause", "programmeInfo" to "subtitle", "tabsView" to "tabs")

    /**
     * Reads an R.id constant by field name through reflection; a null or unknown name gives null
     * instead of throwing, so the alias can be tried next.
     */
    private fun id(name: String?) = runCatching { R.id::class.java.getField(name).getInt(null) }.getOrNull()

    /** Each view field holds the view of its id; a view without id is the root (the frame layout's content: its child). */
    private fun assertFieldsOnTheirViews(binding: ViewDataBinding) {
        // The root must carry its binding under the dataBinding tag, which lookups by that tag
        // depend on.
        assertSame(binding, binding.root.getTag(R.id.dataBinding))
        for (field in binding.javaClass.fields) {
            // Only View fields and nested HeaderBinding fields are checked; a HeaderBinding is
            // checked through its root view.
            if (!View::class.java.isAssignableFrom(field.type) && field.type != HeaderBinding::class.java) continue
            // Failure messages name the binding class and field.
            val name = "${binding.javaClass.simpleName}.${field.name}"
            val view = field.get(binding).let { if (it is HeaderBinding) it.root else it } as View?
            assertNotNull(name, view)
            // A view without an id must be the root, except contentLayout, which must be the
            // root's first child.
            if (view!!.id == View.NO_ID) {
                assertSame(name, if (field.name == "contentLayout") (binding.root as ViewGroup).getChildAt(0) else binding.root, view)
            } else {
                // Either the field's own name or its alias must name the view's id: a field image
                // passes when its view has id img.
                assertTrue(name, view.id == id(field.name) || view.id == id(idNames[field.name]))
            }
        }
    }

    @Test
    fun everyLayoutInflatesThroughItsBaseIntoItsBindingWithEachFieldOnItsView() {
        // Each row pairs a base inflate function with the class it must return; in several rows
        // the returned binding has a different name from the base.
        val table = listOf<Pair<Inflate, KClass<*>>>(
            BackgroundBaseBinding::inflate to BackgroundGridBinding::class,
            BannerProgressBindingBase::inflate to BannerProgressBinding::class,
            CaptionCardBinding::inflateCaptionCard to CardItemBinding::class,
            CardImageBindingBase::inflate to CardImageBinding::class,
            DialogBindingBase::inflate to ChangelogDialogBinding::class,
            ChannelGroupsBindingBase::inflate to ChannelGroupsBinding::class,
            ChannelInfoBindingBase::inflate to ChannelInfoBinding::class,
            DividerRowBindingBase::inflate to DividerRowBinding::class,
            EdgeTitleBindingBase::inflate to EdgeTitleBinding::class,
            ElevatedButtonBinding::inflateElevatedButton to LeadingTrailingImageBinding::class,
            EmptyStateBindingBase::inflate to EmptyStateBinding::class,
            EpgCardBindingBase::inflate to EpgCardBinding::class,
            GridBindingBase::inflate to GridDialogBinding::class,
            GridBaseBinding::inflate to GridOnlyBinding::class,
            GridSectionBindingBase::inflate to GridSectionBinding::class,
            GridSectionFrameBindingBase::inflate to GridSectionFrameBinding::class,
            GroupsBaseBinding::inflate to GroupsChannelsBinding::class,
            GroupsGridBindingBase::inflate to GroupsGridBinding::class,
            HeaderGridBindingBase::inflate to HeaderGridBinding::class,
            HorizontalGridBindingBase::inflate to HorizontalGridBinding::class,
            ImageTitleBaseBinding::inflate to ImageTitleGridBinding::class,
            InputDialogBindingBase::inflate to InputDialogBinding::class,
            LogoCardBindingBase::inflate to LogoCardBinding::class,
            MessageDialogBindingBase::inflate to MessageDialogBinding::class,
            PersonBaseBinding::inflate to PersonBioBinding::class,
            FragmentVodPlayerBinding::inflate to PlayerControlsBinding::class,
            ProgressBaseBinding::inflate to ProgressCardBinding::class,
            QrCodeDialogBindingBase::inflate to QrCodeDialogBinding::class,
            RankedCardBindingBase::inflate to RankedCardBinding::class,
            RecordingFormBindingBase::inflate to RecordingFormBinding::class,
            SearchBarBindingBase::inflate to SearchBarBinding::class,
            SeasonBindingBase::inflate to SeasonBinding::class,
            SeasonsEpisodesBindingBase::inflate to SeasonsEpisodesBinding::class,
            SettingsCaptionBinding::inflate to SingleTextBinding::class,
            TabsBaseBinding::inflate to TabsContentBinding::class,
            TextBindingBase::inflate to TextBinding::class,
            TextFieldBindingBase::inflate to TextFieldBinding::class,
            SettingsActionButtonBinding::inflate to TrailingLeadingBinding::class
        )
        // Inflated with no parent and attach false, so each root stands alone.
        for ((inflate, type) in table) {
            val binding = inflate(inflater, null, false)
            // binding::class compares the runtime class exactly, so a subclass of the expected
            // type fails.
            assertEquals(type, binding::class)
            assertFieldsOnTheirViews(binding)
        }
    }

    @Test
    fun mergeLayoutBindsBothRootsWhenAddedToItsParent() {
        val parent = FrameLayout(activity)
        // A merge layout has no single root, so it needs the parent with attach true; its
        // top-level views become the parent's children.
        val binding = MultiViewBaseBinding.inflate(inflater, parent, true)
        assertEquals(MultiViewBinding::class, binding::class)
        assertSame(parent.getChildAt(0), binding.card)
        assertSame(parent.getChildAt(1), binding.label)
        // With two top-level views, the root is the first one, card.
        assertSame(binding.root, binding.card)
        // text is a view inside the layout, found by its id.
        assertEquals(R.id.text, binding.text.id)
        // The second top-level view carries the binding tag too, so a lookup from either view
        // finds the binding.
        assertSame(binding, binding.label.getTag(R.id.dataBinding))
    }

    @Test
    fun eachInflaterObjectGivesItsBindingOverItsLayout() {
        val parent = FrameLayout(activity)
        // Maps each binding class to the inflaters that must produce it: singleton instances,
        // objects and function references, all of the Inflate shape.
        val table = listOf(
            TrailingLeadingBinding::class to listOf<Inflate>(SettingsActionButtonInflater.instance,
                SettingsInputButtonInflater.instance, SettingsPickerButtonInflater.instance, SettingsSliderButtonInflater.instance,
                SettingsSplitButtonInflater.instance, SettingsToggleButtonInflater.instance),
            SingleTextBinding::class to listOf(SettingsCaptionInflater.instance),
            GridOnlyBinding::class to listOf(GridBindingInflater, FilterCategoriesBindingInflater::inflate),
            TabsContentBinding::class to listOf(LiveTopPanelInflater),
            ChannelInfoBinding::class to listOf(TopPaneInfoInflater),
            HorizontalGridBinding::class to listOf(TopPaneEpgInflater, TopPaneEpgFragmentInflater,
                TopPaneOtherSourcesInflater, EpgFragmentInflater),
            EpgCardBinding::class to listOf(TopPaneEpgCardInflater),
            DividerRowBinding::class to listOf(ReplayFragmentInflater),
            RecordingFormBinding::class to listOf(TimePickerDialogInflater),
            LogoCardBinding::class to listOf(ChannelCardInflater),
            ChannelGroupsBinding::class to listOf(HorizontalExplorerInflater),
            LeadingTrailingImageBinding::class to listOf(ElevatedButtonInflater),
            MessageDialogBinding::class to listOf(DialogTextInflater),
            PlayerControlsBinding::class to listOf(VodPlayerBindingInflater::inflate)
        )
        for ((type, inflaters) in table) {
            for (inflate in inflaters) {
                // A parent is given with attach false, so it only supplies layout params; the root
                // must stay detached, as the next check requires.
                val binding = inflate(inflater, parent, false)
                assertEquals(type, binding::class)
                assertNull(binding.root.parent)
                assertFieldsOnTheirViews(binding)
            }
        }
        // TabSelectionContinuation replaces the tab's fragment into the panel's content frame.
        assertNotNull(LiveTopPanelInflater(inflater, parent, false).root.findViewById<View>(R.id.content))
    }
}

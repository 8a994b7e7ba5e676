package app.ui.binding

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import com.xtreamtv.player.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BindingLayerTest {

    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        .apply { setTheme(R.style.Theme_App) }
    private val inflater = LayoutInflater.from(activity)

    private fun row(inflate: (LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding, type: Class<*>, fields: String) =
        Triple(inflate, type, fields)

    // "field" or "field=id" (the view id's name); "=ROOT" marks the field holding the layout's root view.
    private val table = listOf(
        row(BackgroundBaseBinding::inflate, BackgroundGridBinding::class.java, "background blurredBackground grid"),
        row(BannerProgressBindingBase::inflate, BannerProgressBinding::class.java, "progress text"),
        row(CaptionCardBinding::inflateCaptionCard, CardItemBinding::class.java, "card image=img label=text"),
        row(CardImageBindingBase::inflate, CardImageBinding::class.java, "image=img card subtitle text"),
        row(DialogBindingBase::inflate, ChangelogDialogBinding::class.java, "cancel changelog scrollView submit subtitle"),
        row(ChannelGroupsBindingBase::inflate, ChannelGroupsBinding::class.java, "channels groups"),
        row(ChannelInfoBindingBase::inflate, ChannelInfoBinding::class.java, "channelInfoIcons cover description logo progress subtitle title"),
        row(DividerRowBindingBase::inflate, DividerRowBinding::class.java, "leading trailing"),
        row(EdgeTitleBindingBase::inflate, EdgeTitleBinding::class.java, "title"),
        row(ElevatedButtonBinding::inflateElevatedButton, LeadingTrailingImageBinding::class.java, "leadingImage card=ROOT subtitleText=subtitle titleText=text trailingImage"),
        row(EmptyStateBindingBase::inflate, EmptyStateBinding::class.java, "emptyState root"),
        row(EpgCardBindingBase::inflate, EpgCardBinding::class.java, "card hour image subtitle title"),
        row(GridBindingBase::inflate, GridDialogBinding::class.java, "cancel grid rootLayout=ROOT submit"),
        row(GridBaseBinding::inflate, GridOnlyBinding::class.java, "grid"),
        row(GridSectionBindingBase::inflate, GridSectionBinding::class.java, "grid gridTitle groups header hint rootLayout=ROOT"),
        row(GridSectionFrameBindingBase::inflate, GridSectionFrameBinding::class.java, "grid groups header hint rootFrame=ROOT"),
        row(GroupsBaseBinding::inflate, GroupsChannelsBinding::class.java, "actions channels groups root"),
        row(GroupsGridBindingBase::inflate, GroupsGridBinding::class.java, "groups rootLayout=ROOT"),
        row(HeaderGridBindingBase::inflate, HeaderGridBinding::class.java, "grid header rootLayout=ROOT"),
        row(HorizontalGridBindingBase::inflate, HorizontalGridBinding::class.java, "grid rootLayout=ROOT title"),
        row(ImageTitleBaseBinding::inflate, ImageTitleGridBinding::class.java, "description grid image=img title"),
        row(InputDialogBindingBase::inflate, InputDialogBinding::class.java, "close editText submit title"),
        row(LogoCardBindingBase::inflate, LogoCardBinding::class.java, "cover fallbackText logo progress rootLayout=ROOT title"),
        row(MessageDialogBindingBase::inflate, MessageDialogBinding::class.java, "close message submit title"),
        row(PersonBaseBinding::inflate, PersonBioBinding::class.java, "bio name poster subtitle"),
        row(FragmentVodPlayerBinding::inflate, PlayerControlsBinding::class.java, "actions aspectRatio audio bottomUi captionsCard captionsGrid cardTitle currentPosition duration info mask nextEpisode playPauseButton=playPause playerError playerView rootLayout=ROOT slider programmeInfo=subtitle subtitles title"),
        row(ProgressBaseBinding::inflate, ProgressCardBinding::class.java, "cover fallbackText logo progress title"),
        row(QrCodeDialogBindingBase::inflate, QrCodeDialogBinding::class.java, "cancel rootLayout=ROOT subtitle title webView"),
        row(RankedCardBindingBase::inflate, RankedCardBinding::class.java, "cover rank rootLayout=ROOT title"),
        row(RecordingFormBindingBase::inflate, RecordingFormBinding::class.java, "day duration hour submit title"),
        row(SearchBarBindingBase::inflate, SearchBarBinding::class.java, "filters grid mic progressIndicator rootLayout=ROOT searchBar searchBarWrapper textField"),
        row(SeasonBindingBase::inflate, SeasonBinding::class.java, "card=ROOT episodeCount season"),
        row(SeasonsEpisodesBindingBase::inflate, SeasonsEpisodesBinding::class.java, "episodes seasons"),
        row(SettingsCaptionBinding::inflate, SingleTextBinding::class.java, "text=ROOT"),
        row(TabsBaseBinding::inflate, TabsContentBinding::class.java, "rootLayout=ROOT tabsView=tabs"),
        row(TextBindingBase::inflate, TextBinding::class.java, "text"),
        row(TextFieldBindingBase::inflate, TextFieldBinding::class.java, "rootLayout=ROOT textField"),
        row(SettingsActionButtonBinding::inflate, TrailingLeadingBinding::class.java, "trailing card=ROOT leading trailingText")
    )

    @Test
    fun everyLayoutInflatesIntoItsBindingWithEachFieldOnItsView() {
        for ((inflate, type, fields) in table) {
            val binding = inflate(inflater, null, false)
            assertEquals(type, binding.javaClass)
            assertSame(binding, binding.root.getTag(R.id.dataBinding))
            for (field in fields.split(" ")) {
                val name = field.substringBefore("=")
                val idName = field.substringAfter("=")
                var value = binding.javaClass.getField(name).get(binding)
                if (value is HeaderBinding) value = value.root
                val view = value as View
                if (idName == "ROOT") assertSame("$type.$name", binding.root, view)
                else assertEquals("$type.$name", R.id::class.java.getField(idName).getInt(null), view.id)
            }
        }
        val frame = GridSectionFrameBindingBase.inflate(inflater, null, false)
        assertSame((frame.root as ViewGroup).getChildAt(0), frame.contentLayout)
        // The second card shape binds its own layout through the mapper.
        val card2 = ViewDataBinding.sMapper.getDataBinder(null, inflater.inflate(R.layout.card_image2, null), R.layout.card_image2) as CaptionCardBinding
        assertEquals(CardImageBinding2::class.java, card2.javaClass)
        assertEquals(listOf(R.id.card, R.id.img, R.id.text), listOf(card2.card.id, card2.image.id, card2.label.id))
    }

    @Test
    fun mergeLayoutBindsBothRootsWhenAddedToItsParent() {
        val parent = FrameLayout(activity)
        val binding = MultiViewBaseBinding.inflate(inflater, parent, true)
        assertEquals(MultiViewBinding::class.java, binding.javaClass)
        assertSame(parent.getChildAt(0), binding.card)
        assertSame(parent.getChildAt(1), binding.label)
        assertSame(binding.root, binding.card)
        assertEquals(R.id.text, binding.text.id)
        assertSame(binding, binding.label.getTag(R.id.dataBinding))
    }

    @Test
    fun pendingBindingsRunOnceTheRootIsAttached() {
        val binding = TextBindingBase.inflate(inflater, null, false)
        assertTrue(binding.hasPendingBindings())
        activity.setContentView(binding.root)
        ShadowLooper.idleMainLooper()
        assertFalse(binding.hasPendingBindings())
    }
}

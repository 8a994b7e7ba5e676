/*
 * Packs many small zero-argument callbacks into one class: invoke switches on caseId, then casts
 * receiver and captured to the types that case expects. Most cases build an ErrorState from a
 * title string read through the receiver and a message from a Throwable or a failed Result, with a
 * fixed text when the message is null. The other cases navigate, show a dialog, launch a coroutine
 * on Dispatchers.Default in the receiver's lifecycleScope, write a MutableStateFlow or remove a
 * listener. A caseId paired with the wrong kinds of values fails with a ClassCastException at the
 * first cast.
 */
package app.dispatch

import android.content.Context

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import ac.GroupFragment

import fb.ChannelEntry
import fb.FilterUpdate
import fb.TopPaneState

import fc.GroupItem

import fr.nextv.atv.scenes.actor.ActorFragment
import fr.nextv.atv.scenes.auth.AuthScreenFragment
import fr.nextv.atv.scenes.auth.QrCodeDialog
import fr.nextv.atv.scenes.catchup_player.CatchupPlayerFragment
import fr.nextv.atv.scenes.live.LiveTvFragment
import fr.nextv.atv.scenes.live.LiveTvViewModel
import fr.nextv.atv.scenes.live.fragments.channel_details.ChannelDetailsDialog
import fr.nextv.atv.scenes.live.fragments.channel_details.ChannelEpgDialog
import fr.nextv.atv.scenes.settings.EpgSourcePage
import fr.nextv.atv.scenes.vod.VodDialog
import fr.nextv.atv.scenes.vod_details.VodDetailsViewModel
import fr.nextv.atv.scenes.vod_details.VodPlayerFragment

import h2.ContentMapper

import ib.ChannelDetailsUpdate

import ic.Channel
import ic.ChannelSelection
import ic.CloudResult

import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.trackers.ConstraintTracker

import java.io.File

import jc.AspectRatio

import androidx.lifecycle.LifecycleOwner
import kb.LiveTvLoader

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import app.tv.ui.ChoiceListItems
import app.tv.ui.InputDialog
import app.tv.ui.PurchaseRestoreLoader
import app.tv.ui.RestorePurchasesFragment
import app.tv.ui.ToastMessageHost

import app.tv.actions.ErrorState
import app.tv.actions.PlaybackRequest
import app.tv.actions.VodPlayAction

import wa.PlayerController

import wb.VodDetailsFragment
import wb.VodPlayerLoader

import kotlinx.coroutines.Dispatchers

// Several small callbacks in one class: the case id selects the callback,
// the two captured values are interpreted by that callback.
class DispatchLambda(
    @JvmField val caseId: Int,
    @JvmField val receiver: Any?,
    @JvmField val captured: Any?,
) : Lambda<Any>(0), Function0<Any> {
    /**
     * The result is a File for case 0, an ErrorState for the error cases, and Unit for every other
     * case, so a caller must know which case it built to cast the Any it gets back.
     */
    override fun invoke(): Any =
        when (caseId) {
            0 -> {
                val context = receiver as Context
                val storeName = captured as String
                // For a store named "settings" the file is
                // <filesDir>/datastore/settings.preferences_pb. The application context is used,
                // so every Context passed in gives the same path.
                val preferencesPbFileName = storeName + ".preferences_pb"
                File(context.getApplicationContext().getFilesDir(), "datastore/" + preferencesPbFileName)
            }
            4 -> {
                val message = (captured as Throwable).message
                // The title resource takes one format argument and gets an empty one here. A
                // throwable without a message shows the fixed fallback instead.
                ErrorState(com.xtreamtv.player.R.drawable.ic_error_outlined, (receiver as ActorFragment).getString(com.xtreamtv.player.R.string.an_error_occured, ""), message ?: "Code 1")
            }
            5 -> {
                val title = (receiver as AuthScreenFragment).getString(com.xtreamtv.player.R.string.information)
                // The non-null assertion throws a NullPointerException if this case runs with a
                // successful Result, so it must only be built for a failure.
                val error = (captured as Result<*>).exceptionOrNull()!!
                val message = error.message
                ErrorState(com.xtreamtv.player.R.drawable.ic_error_outlined, title, message ?: "Authentication failed")
            }
            21 -> {
                // Here the message does not come from an exception: it is built from the
                // name.value of the captured CloudResult.
                ErrorState(com.xtreamtv.player.R.drawable.ic_error_outlined, (receiver as VodDetailsFragment).getString(com.xtreamtv.player.R.string.an_error_occured, ""), "Cannot find other sources for vod " + (captured as CloudResult).name.value)
            }
            16 -> {
                val title = (receiver as ToastMessageHost).getString(com.xtreamtv.player.R.string.information)
                // captured is never read in this case; the message is always the same fixed text.
                ErrorState(com.xtreamtv.player.R.drawable.ic_error_outlined, title, "Failed to add playlist. Please check your username and password and try again")
            }
            18 -> {
                // Unlike the neighbouring cases there is no fallback here, so a null message is
                // concatenated as the text "null".
                ErrorState(com.xtreamtv.player.R.drawable.ic_error_outlined, (receiver as EpgSourcePage).getString(com.xtreamtv.player.R.string.information), "Invalid URL (" + (captured as Throwable).message + ")")
            }
            17 -> {
                val title = (receiver as EpgSourcePage).getString(com.xtreamtv.player.R.string.an_error_occured, "")
                val error = (captured as Result<*>).exceptionOrNull()!!
                val message = error.message
                ErrorState(com.xtreamtv.player.R.drawable.ic_error_outlined, title, message ?: "Unknown error")
            }
            3 -> {
                val controller = receiver as PlayerController
                // The title comes from the controller's own context, and this case uses the info
                // icon instead of the error icon.
                val title = controller.context.getString(com.xtreamtv.player.R.string.information)
                val throwable = captured as Throwable
                ErrorState(com.xtreamtv.player.R.drawable.ic_info_outlined, title, "Impossible to play media: " + throwable.message)
            }
            10 -> {
                val title = (receiver as ChannelDetailsDialog).getString(com.xtreamtv.player.R.string.an_error_occured, "")
                val message = (captured as Throwable).message
                ErrorState(com.xtreamtv.player.R.drawable.ic_error_outlined, title, message ?: "Code 1")
            }
            9 -> {
                val title = (receiver as LiveTvFragment).getString(com.xtreamtv.player.R.string.an_error_occured, "")
                val throwable = captured as Throwable
                ErrorState(com.xtreamtv.player.R.drawable.ic_error_outlined, title, "Playback failed: " + throwable.message)
            }
            8 -> {
                val title = (receiver as LiveTvFragment).getString(com.xtreamtv.player.R.string.an_error_occured, "")
                val err = (captured as Result<*>).exceptionOrNull()!!
                // localizedMessage is used here; for a Throwable that does not override it, this
                // is the same as message.
                val localizedMessage = err.localizedMessage
                ErrorState(com.xtreamtv.player.R.drawable.ic_error_outlined, title, localizedMessage ?: "Error")
            }
            6 -> {
                val title = (receiver as QrCodeDialog).getString(com.xtreamtv.player.R.string.information)
                val message = (captured as Throwable).message
                ErrorState(com.xtreamtv.player.R.drawable.ic_error_outlined, title, message ?: "Failed to authenticate")
            }
            22 -> {
                val title = (receiver as VodDetailsFragment).getString(com.xtreamtv.player.R.string.an_error_occured, "")
                val message = (captured as Throwable).message
                ErrorState(com.xtreamtv.player.R.drawable.ic_error_outlined, title, message ?: "Unknown error")
            }
            25 -> {
                val title = (receiver as VodDetailsViewModel).context.getString(com.xtreamtv.player.R.string.an_error_occured, "")
                val localizedMessage = (captured as Throwable).localizedMessage
                ErrorState(com.xtreamtv.player.R.drawable.ic_error_outlined, title, localizedMessage ?: "Code 1")
            }
            26 -> {
                val title = (receiver as Fragment).getString(com.xtreamtv.player.R.string.information)
                val throwable = captured as Throwable
                // A NullPointerException always gets a fixed text. Any other throwable whose
                // message is null gets an empty message, not a fallback phrase.
                val message = if (throwable is NullPointerException) "Cannot open Youtube app" else throwable.message ?: ""
                ErrorState(com.xtreamtv.player.R.drawable.ic_info_outlined, title, message)
            }
            // Delegates so the restore guard stays readable. captured is passed on as the restore
            // state.
            19 -> restorePurchases(receiver, captured)
            // Delegates to performClick, which forwards captured as the clicked item.
            20 -> performClick(receiver, captured)
            23 -> {
                val navController = (receiver as VodDialog).findNavController()
                val cloudResult = captured as CloudResult
                val contentId = cloudResult.id
                // The id of the CloudResult and the type that ContentMapper derives from it make
                // up the PlaybackRequest used as the navigation target.
                val contentType = ContentMapper.toContentType(cloudResult)
                navController.navigate(PlaybackRequest(contentId, contentType))
                Unit
            }
            11 -> {
                val channel = receiver as Channel
                val channelEpgDialog = ChannelEpgDialog()
                // The EPG dialog gets the channel only as the "channel_id" argument. It is shown
                // on the details dialog's parent fragment manager with the tag "Epg".
                channelEpgDialog.setArguments(bundleOf(Pair("channel_id", channel.id)))
                channelEpgDialog.show((captured as ChannelDetailsDialog).getParentFragmentManager(), "Epg")
            }
            13 -> {
                val dialog = receiver as ChannelDetailsDialog
                val channelSelection = captured as ChannelSelection
                // The work runs off the main thread but in the dialog's lifecycleScope, so it is
                // cancelled once the dialog's lifecycle is destroyed.
                dialog.lifecycleScope.launch(Dispatchers.Default, block = ChannelDetailsUpdate(dialog, channelSelection, null))
                Unit
            }
            // The Lazy is handed to the loader unresolved, so the value behind it is only created
            // if the loader reads it.
            14 -> {
                (receiver as LifecycleOwner).lifecycleScope.launch(Dispatchers.Default, block = LiveTvLoader(captured as Lazy<*>, null))
                Unit
            }
            24 -> {
                val vodDialog = receiver as VodDialog
                vodDialog.lifecycleScope.launch(Dispatchers.Default, block = VodPlayerLoader(vodDialog, captured as VodPlayAction, null))
                Unit
            }
            12 -> {
                val groupFragment = receiver as GroupFragment
                val title = groupFragment.getString(com.xtreamtv.player.R.string.create_a_new_group)
                val dialog = captured as ChannelDetailsDialog
                // The input dialog is placed in the details dialog's child fragment manager, so it
                // goes away with that dialog. Its callback captures both the group fragment and
                // the dialog.
                InputDialog.newInstance(title, "", l1.TextCallback(7, groupFragment, dialog)).show(dialog.getChildFragmentManager(), "Input")
            }
            15 -> {
                val viewModelLazy = captured as Lazy<*>
                // Both reads go through viewModelLazy.value, and a Lazy returns the same instance
                // after its first access. The filter is set before the top pane is reset to None.
                val current = (viewModelLazy.value as LiveTvViewModel).playback.current as MutableStateFlow<FilterUpdate>
                val entry = receiver as ChannelEntry
                val filterUpdate = FilterUpdate(entry, 0L)
                current.value = filterUpdate
                (viewModelLazy.value as LiveTvViewModel).topPane.value = TopPaneState.None
                Unit
            }
            7 -> {
                val catchupPlayerFragment = receiver as CatchupPlayerFragment
                val player = catchupPlayerFragment.player

                // If no player is attached, the ratio is dropped and nothing is kept for a later
                // player.
                if (player != null) {
                    val ratio = captured as AspectRatio
                    (player.view.ratioState as MutableStateFlow<AspectRatio>).value = ratio
                }
                Unit
            }
            27 -> {
                val vodPlayerFragment = receiver as VodPlayerFragment
                val player = vodPlayerFragment.player

                // This is the same as case 7, but for the VOD player fragment.
                if (player != null) {
                    val ratio = captured as AspectRatio
                    (player.view.ratioState as MutableStateFlow<AspectRatio>).value = ratio
                }
                Unit
            }
            1 -> {
                // Only captured is read in this case; receiver is ignored.
                val state = captured as androidx.navigation.NavigatorState

                // Each entry of the current value is passed to markTransitionComplete in iteration order.
                for (entry in state.transitionsInProgress.value) {
                    state.markTransitionComplete(entry)
                }
                Unit
            }
            // Detaches the attach listener so the fragment manager no longer reports later
            // fragment attaches to it.
            28 -> {
                (receiver as androidx.fragment.app.FragmentManager).removeFragmentOnAttachListener(captured as androidx.fragment.app.FragmentOnAttachListener)
                Unit
            }
            2 -> {
                // The listener is dropped only if it was present; teardown runs only when that
                // removal empties the tracker's listeners, both under the tracker's lock.
                (receiver as ConstraintTracker<Any?>).removeListener(captured as ConstraintListener<Any?>)
                Unit
            }
            else -> {
                (receiver as androidx.leanback.widget.BaseGridView).removeOnChildViewHolderSelectedListener(captured as GroupItem)
                // The else branch above is reached by every caseId not listed, including unknown
                // ones. It removes the captured GroupItem from the grid's child-selection
                // listeners.
                Unit
            }
        }

    /**
     * A restore starts only while isRestoring holds false, so an invocation made during a restore
     * does nothing.
     */
    private fun restorePurchases(receiver: Any?, restoreState: Any?) {
        val fragment = receiver as RestorePurchasesFragment
        if (!(fragment.isRestoring.value as Boolean)) {
            // The loader runs in the fragment's lifecycleScope on Dispatchers.Default. It gets the
            // fragment and the Lazy it was captured with.
            fragment.lifecycleScope.launch(Dispatchers.Default, block = PurchaseRestoreLoader(fragment, restoreState as Lazy<*>, null))
        }
    }

    /**
     * Forwards the captured item to the host's onClick function. The host must be a
     * ChoiceListItems, or the cast throws.
     */
    private fun performClick(host: Any?, item: Any?) {
        (host as ChoiceListItems).onClick.invoke(item)
    }
}

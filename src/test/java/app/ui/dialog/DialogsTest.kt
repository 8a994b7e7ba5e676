/*
 * Robolectric tests that build a fresh TvActivity before each test and tear it down after, then
 * check single dialogs and fragments against it: the update button label, ThemedDialog's content,
 * title and key handling, the ripple colour taken from the theme, the ErrorState values that error
 * callbacks return, the restore-purchases guard and VodDialog's move to the player. Screens are
 * reached through the activity's NavHostFragment. After each navigation, click or state change,
 * the main looper is idled or polled with idleUntil, so that fragment transactions and observers
 * run before anything is asserted.
 */
package app.ui.dialog

import android.graphics.drawable.RippleDrawable
import android.os.Looper
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.dispatch.DispatchLambda
import app.idleUntil
import app.tv.actions.ErrorState
import app.tv.ui.RestorePurchasesFragment
import app.ui.ripple.RippleBackgrounds
import com.xtreamtv.player.R
import entities.ContentType
import fr.nextv.atv.app.TvActivity
import fr.nextv.atv.scenes.actor.ActorFragment
import fr.nextv.atv.scenes.auth.AuthScreenFragment
import fr.nextv.atv.scenes.auth.QrCodeDialog
import fr.nextv.atv.scenes.update.UpdateFragment
import fr.nextv.atv.scenes.vod.VodDialog
import fr.nextv.atv.scenes.vod_details.VodDetailsViewModel
import ic.CloudResult
import kotlinx.coroutines.job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import wb.VodDetailsFragment

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    /**
     * Assigned anew in start() for every test; activity and navHost read it on each access, so
     * they always refer to the current test's activity.
     */
    private lateinit var controller: ActivityController<TvActivity>
    private val activity get() = controller.get()
    /**
     * Looked up on each call in the nav_host container; the cast throws if that container holds no
     * NavHostFragment.
     */
    private val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment

    @Before
    fun start() {
        // setup() drives create, start, resume and visible, so the nav host and its start
        // destination exist before any test body runs.
        controller = Robolectric.buildActivity(TvActivity::class.java).setup()
    }

    // Ends the activity's collectors so they do not outlive the test.
    @After
    fun stop() { controller.pause().stop().destroy() }

    /**
     * Navigates to the destination id and returns the fragment now on top of the nav host, which
     * the callers cast to the screen they expect; the !! throws if no primary fragment is set.
     */
    private fun open(destination: Int): Fragment {
        navHost.navController.navigate(destination)
        // The navigation commits its fragment through the main looper; without idling,
        // primaryNavigationFragment could still be the previous screen.
        shadowOf(Looper.getMainLooper()).idle()
        return navHost.childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * Depth-first search that tests a view before its children and returns the first Button whose
     * text equals the given string; null when none matches.
     */
    private fun findButton(view: View, text: String): Button? = when {
        view is Button && view.text == text -> view
        // firstNotNullOfOrNull stops at the first child subtree that yields a match, so earlier
        // children win over later ones.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findButton(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun updateButtonLabelFollowsDownloadState() {
        val fragment = open(R.id.update) as UpdateFragment
        // The binding is set once open() has idled the fragment through view creation; the !!
        // throws otherwise.
        val submit = fragment.dialogBinding!!.submit
        assertEquals("Update now", submit.text.toString())
        submit.performClick()
        // The label change reaches the button through the main looper, so the looper is idled
        // before the text is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.downloading), submit.text.toString())
        // The flag is written directly, so the test ends the downloading state itself and then
        // checks that the label returns.
        fragment.downloading.value = false
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Update now", submit.text.toString())
    }

    @Test
    fun themedDialogShowsContentAndTitleAndPassesKeys() {
        // An anonymous subclass instance with the AppCompat dialog theme, so ThemedDialog's own
        // behaviour is checked without any screen.
        val dialog = object : ThemedDialog(activity, R.style.Theme_AppCompat_Dialog) {}
        dialog.setContentView(TextView(activity).apply { id = R.id.message; text = "Body" })
        dialog.setTitle("Heading")
        // Found before the dialog is shown.
        assertEquals("Body", dialog.findViewById<TextView>(R.id.message)!!.text.toString())
        // Records the last key code the listener saw; the listener returns true, so it consumes
        // every key it receives.
        var key = 0
        dialog.setOnKeyListener { _, code, _ -> key = code; true }
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isShowing)
        assertEquals("Heading", dialog.findViewById<TextView>(R.id.title)!!.text.toString())
        // Returns true only because the listener consumed the event, which shows the dialog hands
        // keys to its OnKeyListener.
        assertTrue(dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)))
        assertEquals(KeyEvent.KEYCODE_DPAD_CENTER, key)
        // Dismissed so that the dialog window does not stay open after the test.
        dialog.dismiss()
    }

    @Test
    fun rippleUsesThemeHighlightOrTransparent() {
        // Reads the ripple's colour through RippleDrawable's internal state (its mState field,
        // then that state's mColor) and returns the colour list's default colour.
        fun color(context: android.content.Context): Int {
            val ripple = RippleBackgrounds.createRippleDrawable(context, 4) as RippleDrawable
            val state = ReflectionHelpers.getField<Any>(ripple, "mState")
            return ReflectionHelpers.getField<android.content.res.ColorStateList>(state, "mColor").defaultColor
        }
        val value = TypedValue()
        // With resolveRefs true, value.resourceId holds the colour resource that
        // colorControlHighlight points to in the activity's theme.
        activity.theme.resolveAttribute(R.attr.colorControlHighlight, value, true)
        assertEquals(ContextCompat.getColorStateList(activity, value.resourceId)!!.defaultColor, color(activity))
        // A theme without the attribute leaves the ripple transparent.
        assertEquals(0, color(ContextThemeWrapper(activity, activity.resources.newTheme().apply { applyStyle(android.R.style.Theme, true) })))
    }

    @Test
    fun errorStateCallbacksGiveIconTitleAndText() {
        // Adds the fragment with no container and commitNow, so it is attached to the activity
        // synchronously and has a context before any callback uses it.
        fun <T : Fragment> attach(fragment: T): T =
            fragment.also { activity.supportFragmentManager.beginTransaction().add(it, null).commitNow() }
        // Each case number picks a callback on the receiver; invoke() returns what that callback
        // yields, here compared as an ErrorState of icon, title and text.
        fun run(case: Int, receiver: Any, value: Any?) = DispatchLambda(case, receiver, value).invoke()
        // Error titles are the an_error_occured string formatted with an empty argument;
        // information titles use the information string.
        val error = activity.getString(R.string.an_error_occured, "")
        val info = activity.getString(R.string.information)
        val errorIcon = R.drawable.ic_error_outlined
        val actor = attach(ActorFragment())
        val auth = attach(AuthScreenFragment())
        val qr = attach(QrCodeDialog())
        val vod = attach(VodDetailsFragment())
        val viewModel = VodDetailsViewModel(activity)

        // The exception's message becomes the text; with no message, as on the next line, the text
        // falls back to "Code 1".
        assertEquals(ErrorState(errorIcon, error, "boom"), run(4, actor, Exception("boom")))
        assertEquals(ErrorState(errorIcon, error, "Code 1"), run(4, actor, Exception()))
        // For a failed Result the text is the exception's message, or "Authentication failed" when
        // the message is null.
        assertEquals(ErrorState(errorIcon, info, "denied"), run(5, auth, Result.failure<Unit>(Exception("denied"))))
        assertEquals(ErrorState(errorIcon, info, "Authentication failed"), run(5, auth, Result.failure<Unit>(Exception())))
        // A successful Result has no exception: the !! throws.
        assertThrows(NullPointerException::class.java) { run(5, auth, Result.success(Unit)) }
        assertEquals(ErrorState(errorIcon, info, "Failed to authenticate"), run(6, qr, Exception()))
        // The source's name is appended to the text, so "Alien" yields "Cannot find other sources
        // for vod Alien".
        assertEquals(ErrorState(errorIcon, error, "Cannot find other sources for vod Alien"),
            run(21, vod, CloudResult("7", CloudResult.Name("Alien"), false)))
        // An exception with no message yields the text "Unknown error".
        assertEquals(ErrorState(errorIcon, error, "Unknown error"), run(22, vod, Exception()))
        // The view model callback follows the same rule as the actor one: the message, or "Code 1"
        // when there is none.
        assertEquals(ErrorState(errorIcon, error, "net"), run(25, viewModel, Exception("net")))
        assertEquals(ErrorState(errorIcon, error, "Code 1"), run(25, viewModel, Exception()))
        // A NullPointerException gives the info icon and a fixed text; any other exception gives
        // the info icon with empty text.
        assertEquals(ErrorState(R.drawable.ic_info_outlined, info, "Cannot open Youtube app"), run(26, vod, NullPointerException("x")))
        assertEquals(ErrorState(R.drawable.ic_info_outlined, info, ""), run(26, vod, Exception()))
    }

    @Test
    fun restorePurchasesStartsOnceAndReportsNotPurchased() {
        val fragment = open(R.id.restorePurchases) as RestorePurchasesFragment
        val button = fragment.requireView().findViewById<View>(R.id.restoreButton)
        // Both clicks come before any idling, so the second one arrives while the first restore
        // has not yet finished.
        button.performClick()
        button.performClick()
        // The restore waits for the main thread to report, so it is still running: the second click started none.
        assertEquals(1, fragment.lifecycleScope.coroutineContext.job.children.count())
        val status = fragment.requireView().findViewById<TextView>(R.id.restoreStatus)
        // Polls the main looper until the restore flag is cleared and the status view has received
        // text.
        idleUntil { !fragment.isRestoring.value && status.text.isNotEmpty() }
        assertEquals("No purchase to restore", status.text.toString())
    }

    @Test
    fun vodDialogPlaysAnotherSource() {
        val dialog = VodDialog()
        // Two sources; only the second one's id is later checked among the player arguments.
        dialog.sources = listOf(CloudResult("m1", CloudResult.Name("Source A"), false), CloudResult("s2", CloudResult.Name("Source B"), true))
        // Shown in the nav host's child fragment manager, the same manager the navigation
        // destinations live in.
        dialog.show(navHost.childFragmentManager, "Vod")
        shadowOf(Looper.getMainLooper()).idle()
        // Finds the button labelled with the second source's name in the dialog window; the !!
        // fails the test if no such button exists.
        findButton(dialog.requireDialog().window!!.decorView, "Source B")!!.performClick()
        val nav = navHost.navController
        // The move to the player is applied through the main looper, so the test waits until the
        // current destination changes.
        idleUntil { nav.currentDestination?.id == R.id.vodPlayer }
        assertEquals(R.id.vodPlayer, nav.currentDestination!!.id)
        val args = nav.currentBackStackEntry!!.arguments!!
        assertEquals("s2", args.getString("id"))
        assertEquals(ContentType.SERIES, args.getSerializable("type"))
        // Choosing a source also removes the dialog from its fragment manager.
        assertFalse(dialog.isAdded)
    }
}

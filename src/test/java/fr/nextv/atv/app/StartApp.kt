/*
 * main copies its first argument into the screen system property and runs this class through
 * JUnitCore, since JUnit passes no arguments to the test itself. The test reads that property back
 * and, when it is set, resolves the name to an id resource at run time and navigates there. It
 * idles the main looper so the screen settles, then prints the destination's display name and,
 * depth-first, every non-blank text in the visible views. main prints any failure traces and exits
 * with 0 on success and 1 otherwise.
 */
package fr.nextv.atv.app

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.xtreamtv.player.R
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.system.exitProcess

/**
 * Starts TvActivity as the launcher does, under Robolectric, and prints the texts its screen shows.
 * With a destination id of the navigation graph as argument, it opens that screen first.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val activity = Robolectric.buildActivity(TvActivity::class.java, launch).setup().get()
        val screen = System.getProperty("screen").orEmpty()
        if (screen.isNotEmpty()) {
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
            // The argument is a resource entry name, looked up as an id of the app's package at
            // run time.
            host.navController.navigate(activity.resources.getIdentifier(screen, "id", activity.packageName))
        }
        shadowOf(Looper.getMainLooper()).idle()
        println("Screen: " + (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment)
            .navController.currentDestination?.displayName)
        printTexts(activity.window.decorView)
    }

    private fun printTexts(view: View) {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // With no argument the property is empty and the test stays on the start screen.
            System.setProperty("screen", args.firstOrNull().orEmpty())
            val result = JUnitCore.runClasses(StartApp::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}

/*
 * Robolectric test that starts TvActivity with a launcher intent and checks that the nav host's
 * current destination is liveTv and that the fragment on top is a LiveTvFragment.
 */
package fr.nextv.atv.app

import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.xtreamtv.player.R
import fr.nextv.atv.scenes.live.LiveTvFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TvActivityStartTest {

    @Test
    fun launcherStartsTheLiveScreenInTheNavHost() {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val activity = Robolectric.buildActivity(TvActivity::class.java, launch).setup().get()
        // Idled so that the start destination's fragment transaction has been committed before it
        // is checked.
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        assertEquals(R.id.liveTv, host.navController.currentDestination?.id)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is LiveTvFragment)
    }
}

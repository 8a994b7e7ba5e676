/*
 * Hosts the TV screens. In its lifecycle scope it sends every refresh update to
 * RefreshStatusCollector and animates every toast value, clearing a toast three seconds after it
 * is set. play starts PlayContentCoroutine for an item in the same scope, so all of this stops
 * with the activity.
 */
package fr.nextv.atv.app

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.tv.actions.PlayContentCoroutine
import app.tv.actions.RefreshStatusCollector
import app.tv.actions.ToastAnimation
import app.tv.actions.ToastInfo
import com.xtreamtv.player.R
import content.ContentItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import refresh.RefreshUpdate
import refresh.refreshUpdates

@Suppress("UNCHECKED_CAST")
class TvActivity : AppCompatActivity() {

    // The toast on screen, null when hidden (set by ViewUtils.show).
    val toast = MutableStateFlow<ToastInfo?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv)
        refreshUpdates.onEach(RefreshStatusCollector(this, null) as suspend (RefreshUpdate) -> Unit).launchIn(lifecycleScope)
        lifecycleScope.launch {
            // collectLatest drops a pending delay when a newer toast arrives: a toast set at 0 s
            // and replaced at 1 s is never cleared by its own timer, and the new one clears at 4
            // s.
            toast.collectLatest {
                // This launch belongs to the outer coroutine, not to collectLatest's block, so the
                // animation also runs for null and is not cancelled by a newer toast.
                launch(block = ToastAnimation(this@TvActivity, it, null) as suspend CoroutineScope.() -> Unit)
                if (it != null) {
                    delay(3000)
                    toast.value = null
                }
            }
        }
    }

    // Opens the player on the item, if it is playable.
    fun play(item: ContentItem) {
        lifecycleScope.launch(block = PlayContentCoroutine(item, this, null) as suspend CoroutineScope.() -> Unit)
    }
}

package app

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the main looper, its clock 50 ms further each time, until [condition] holds (an exception,
 * such as a view not there yet, counts as false), for at most 20 s of real time.
 */
fun idleUntil(condition: () -> Boolean) {
    val deadline = System.nanoTime() + 20_000_000_000
    while (!runCatching(condition).getOrDefault(false)) {
        assertTrue("condition not reached", System.nanoTime() < deadline)
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }
}

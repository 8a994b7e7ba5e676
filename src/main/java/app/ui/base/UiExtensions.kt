/*
 * Helpers: a focus listener that takes only the focus flag, and a wrapper that runs a suspend
 * block on the main dispatcher.
 */
package app.ui.base

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun View.doOnFocusChange(block: (hasFocus: Boolean) -> Unit) {
    setOnFocusChangeListener { _, hasFocus -> block(hasFocus) }
}

suspend fun <T> withMain(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.Main, block)

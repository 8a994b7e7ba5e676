package app.ui.dialog

import android.view.KeyEvent
import androidx.core.view.KeyEventDispatcher

/**
 * Lets the key event dispatcher reach the dialog's default key handling.
 */
class DispatcherWrapper(private val dialog: ThemedDialog) : KeyEventDispatcher.Component {
    override fun superDispatchKeyEvent(event: KeyEvent): Boolean = dialog.superDispatchKeyEvent(event)
}

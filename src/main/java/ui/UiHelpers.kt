package ui

import android.view.KeyEvent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/** The name of a remote key, e.g. "PROG_RED". */
fun keyLabel(keyCode: Int): String = KeyEvent.keyCodeToString(keyCode).removePrefix("KEYCODE_")

/** Asks the user to confirm [message]; [onConfirm] runs on OK. */
fun Fragment.showConfirmDialog(message: String, cancelable: Boolean, onConfirm: () -> Unit) {
    AlertDialog.Builder(requireContext())
        .setMessage(message)
        .setCancelable(cancelable)
        .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
        .setNegativeButton(android.R.string.cancel, null)
        .show()
}

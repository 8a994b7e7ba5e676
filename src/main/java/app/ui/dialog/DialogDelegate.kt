/*
 * These are the lifecycle and content calls a dialog forwards to its delegate. DialogDelegateImpl
 * passes each one to AppCompatDelegate, where onPreCreate installs the view factory and so comes
 * before onCreate.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

/**
 * Owns a dialog's content, title and lifecycle.
 */
interface DialogDelegate {
    fun onPreCreate()

    fun onCreate(savedInstanceState: Bundle?)

    fun setContentView(layoutResID: Int)

    fun setContentView(view: View?)

    fun setContentView(view: View?, params: ViewGroup.LayoutParams?)

    fun addContentView(view: View?, params: ViewGroup.LayoutParams?)

    fun invalidateOptionsMenu()

    fun setTitle(title: CharSequence?)

    fun onDestroy()
}

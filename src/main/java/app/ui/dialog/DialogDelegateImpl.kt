package app.ui.dialog

import android.animation.Animator
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatCallback
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.view.ActionMode

/**
 * Hands the dialog's delegate calls on to appcompat's delegate, and its action mode callbacks on to
 * the owner. The host is the dialog itself, whose context and window are the ones given.
 */
class DialogDelegateImpl(context: Context, val window: Window, private val callback: ThemeOwner, host: Any) :
        DialogDelegate, AppCompatCallback {
    private val delegate = AppCompatDelegate.create(host as Dialog, this)

    var themeResId: Int = 0
        set(value) {
            field = value
            delegate.setTheme(value)
        }

    val actionBar: DialogActionBar?
        get() = delegate.supportActionBar?.let { DialogActionBar(it) }

    /** Builds the window's sub-decor (title and content frame) if it is not built yet. */
    fun ensureSubDecor() {
        delegate.onPostCreate(null)
    }

    fun onStop() {
        delegate.onStop()
    }

    override fun onPreCreate() {
        delegate.installViewFactory()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        delegate.onCreate(savedInstanceState)
    }

    override fun setContentView(layoutResID: Int) {
        delegate.setContentView(layoutResID)
    }

    override fun setContentView(view: View?) {
        delegate.setContentView(view)
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        delegate.setContentView(view, params)
    }

    override fun addContentView(view: View?, params: ViewGroup.LayoutParams?) {
        delegate.addContentView(view, params)
    }

    override fun invalidateOptionsMenu() {
        delegate.invalidateOptionsMenu()
    }

    override fun setTitle(title: CharSequence?) {
        delegate.setTitle(title)
    }

    override fun onDestroy() {
        delegate.onDestroy()
    }

    override fun onSupportActionModeStarted(mode: ActionMode) {
        callback.onActionModeStarted()
    }

    override fun onSupportActionModeFinished(mode: ActionMode) {
        callback.onActionModeFinished()
    }

    override fun onWindowStartingSupportActionMode(callback: ActionMode.Callback): ActionMode? {
        this.callback.onWindowActionModeStarting()
        return null
    }
}

/**
 * The dialog's action bar, as far as its show and hide animation goes.
 */
class DialogActionBar(private val actionBar: ActionBar) {
    var animationEnabled: Boolean = true
        set(value) {
            field = value
            actionBar.setShowHideAnimationEnabled(value)
        }

    // appcompat keeps its running show/hide animation to itself and cancels it when animations are
    // turned off, so none is handed out here.
    val currentAnimation: Animator? = null
}

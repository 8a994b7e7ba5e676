/*
 * Base for dialogs that pass their content, title, menu and lifecycle calls to a
 * DialogDelegateImpl created on first use. The theme comes from the context when no theme is
 * given. The init block creates the delegate and runs its onCreate before subclass code runs.
 * onCreate later wraps the framework call with the delegate's pre-create and create steps. Key
 * events go through KeyEventDispatch instead of the framework path, and most overrides are final
 * so that subclasses cannot skip the delegate.
 */
package app.ui.dialog

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import com.xtreamtv.player.R

abstract class ThemedDialog(context: Context, themeResId: Int) :
        ComponentDialog(context, resolveTheme(context, themeResId)), ThemeOwner {
    /**
     * Passed to KeyEventDispatch on every key event.
     */
    private val dispatcher = DispatcherWrapper(this)
    /**
     * Null until getDelegate first runs, and never cleared after that.
     */
    private var delegate: DialogDelegateImpl? = null

    init {
        val dialogDelegate = getDelegate()
        (dialogDelegate as DialogDelegateImpl).themeResId = resolveTheme(context, themeResId)
        dialogDelegate.onCreate(null)
    }

    companion object {
        /**
         * A theme id of 0 resolves to the context's dialogTheme attribute, and any other id is
         * returned unchanged.
         */
        private fun resolveTheme(context: Context, themeResId: Int): Int {
            if (themeResId == 0) {
                val outValue = TypedValue()
                context.theme.resolveAttribute(R.attr.dialogTheme, outValue, true)
                return outValue.resourceId
            }
            return themeResId
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        getDelegate().onPreCreate()
        super.onCreate(savedInstanceState)
        getDelegate().onCreate(savedInstanceState)
    }

    final override fun onStop() {
        super.onStop()
        val dialogDelegate = getDelegate() as DialogDelegateImpl
        dialogDelegate.onStop()
        val actionBar = dialogDelegate.actionBar
        if (actionBar != null) {
            // Turning off animation and cancelling the current one stops the action bar from
            // animating after the dialog has stopped.
            actionBar.animationEnabled = false
            actionBar.currentAnimation?.cancel()
        }
    }

    final override fun setContentView(layoutResID: Int) {
        getDelegate().setContentView(layoutResID)
    }

    final override fun setContentView(view: View) {
        getDelegate().setContentView(view)
    }

    final override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        getDelegate().setContentView(view, params)
    }

    final override fun addContentView(view: View, params: ViewGroup.LayoutParams?) {
        getDelegate().addContentView(view, params)
    }

    final override fun invalidateOptionsMenu() {
        getDelegate().invalidateOptionsMenu()
    }

    final override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        // The id is resolved to text here, so the delegate gets the same title as the framework.
        getDelegate().setTitle(context.getString(titleId))
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        getDelegate().setTitle(title)
    }

    final override fun dismiss() {
        // The delegate is destroyed only after the framework has finished dismissing.
        super.dismiss()
        getDelegate().onDestroy()
    }

    final override fun <T : View> findViewById(id: Int): T? {
        val dialogDelegate = getDelegate() as DialogDelegateImpl
        // The sub-decor is built before the lookup, so that content views set through the delegate
        // can be found.
        dialogDelegate.ensureSubDecor()
        return dialogDelegate.window.findViewById(id)
    }

    /**
     * Action mode callbacks do nothing and cannot be overridden.
     */
    final override fun onActionModeStarted() {}

    final override fun onActionModeFinished() {}

    final override fun onWindowActionModeStarting() {}


    /**
     * Gives access to the framework's key dispatch, which dispatchKeyEvent does not call directly.
     */
    internal fun superDispatchKeyEvent(event: KeyEvent): Boolean {
        return super.dispatchKeyEvent(event)
    }
    final override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return KeyEventDispatch.dispatchKeyEvent(dispatcher, window.decorView, this, event)
    }
    fun getDelegate(): DialogDelegate {
        if (delegate == null) {
            delegate = DialogDelegateImpl(context, window, this, this)
        }
        return delegate as DialogDelegate
    }
}

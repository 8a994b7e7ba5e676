package app.ui.dialog

/**
 * The action mode callbacks a dialog's delegate hands on to its owner.
 */
interface ThemeOwner {
    fun onActionModeStarted()

    fun onActionModeFinished()

    fun onWindowActionModeStarting()
}

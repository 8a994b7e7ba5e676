package viewutils

import app.tv.actions.ToastView

object ViewUtils {
    // Shows the toast on its activity.
    @JvmStatic
    fun show(toast: ToastView) {
        toast.activity.toast.value = toast
    }
}

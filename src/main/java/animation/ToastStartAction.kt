package animation

import android.widget.ImageView
import android.widget.TextView
import app.tv.actions.ToastInfo

// Fills the toast's views when it starts animating in; caseId is the merged-lambda case (4).
class ToastStartAction(
    private val toast: ToastInfo?,
    private val body: TextView,
    private val title: TextView,
    private val icon: ImageView,
    @Suppress("UNUSED_PARAMETER") caseId: Int,
) : Runnable {
    override fun run() {
        if (toast != null) {
            title.text = toast.title
            body.text = toast.body
            icon.setImageResource(toast.icon)
        }
    }
}

package app.ui.dialog

import android.content.Context
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.tv.actions.ErrorState
import app.ui.dialog2.DialogTextInflater

/** The app's error display: the error's icon and title, its description, and Close. */
class ErrorDialog(context: Context, error: ErrorState) : ThemedDialog(context, 0) {
    init {
        val binding = DialogTextInflater(layoutInflater, null, false)
        binding.title.text = error.title
        binding.title.setCompoundDrawablesRelativeWithIntrinsicBounds(error.icon, 0, 0, 0)
        binding.message.text = error.description
        binding.submit.isVisible = false
        binding.close.setOnClickListener { dismiss() }
        setContentView(binding.root)
    }
}

/** Shows [error] in an [ErrorDialog]. */
fun Fragment.showError(error: ErrorState) = ErrorDialog(requireContext(), error).show()

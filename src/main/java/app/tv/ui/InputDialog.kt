/*
 * Dialog that shows a title above an editable text prefilled with a default value. It is meant to
 * be built through newInstance. The title and default travel in the arguments bundle, while the
 * submit callback lives only in a field of this instance.
 */
package app.tv.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.ui.binding.InputDialogBindingBase

/** Asks for a text under a title; submit hands the text to the callback and closes. */
class InputDialog : DialogFragment() {
    /**
     * Starts as a no-op. A dialog the system recreates gets back only its arguments, so pressing
     * submit there reports nothing.
     */
    private var onSubmit: (String) -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = InputDialogBindingBase.inflate(inflater, container, false)
        binding.title.text = requireArguments().getString("title")
        binding.editText.setText(requireArguments().getString("default"))
        binding.submit.setOnClickListener {
            onSubmit(binding.editText.text.toString())
            // The callback runs before dismiss, while the dialog is still shown.
            dismiss()
        }
        binding.close.setOnClickListener { dismiss() }
        return binding.root
    }

    companion object {
        /**
         * requireArguments in onCreateView throws if the dialog was built without these arguments.
         */
        fun newInstance(title: String, default: String, onSubmit: (String) -> Unit) = InputDialog().apply {
            arguments = bundleOf("title" to title, "default" to default)
            this.onSubmit = onSubmit
        }
    }
}

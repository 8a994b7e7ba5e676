package fr.nextv.atv.scenes.update

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ui.binding.ChangelogDialogBinding
import app.ui.binding.DialogBindingBase
import app.ui.update.UpdateLabelSetter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The update dialog: its submit button starts the download and its label follows the download state.
 */
class UpdateFragment : Fragment() {
    @JvmField
    var dialogBinding: ChangelogDialogBinding? = null

    // The download itself (a network service) is not part of the app here: only its state is kept.
    val downloading = MutableStateFlow(false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogBindingBase.inflate(inflater, container, false) as ChangelogDialogBinding
        dialogBinding = binding
        binding.submit.setOnClickListener { downloading.value = true }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            downloading.collect {
                @Suppress("UNCHECKED_CAST")
                launch(block = UpdateLabelSetter(this@UpdateFragment, it, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dialogBinding = null
    }
}

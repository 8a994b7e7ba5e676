package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Fragment whose view is the binding made by [inflate]; [binding] is null outside the view
 * lifecycle.
 */
abstract class BindingFragment<B : ViewDataBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> B
) : Fragment() {
    var binding: B? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewBound(binding!!)
        viewLifecycleOwner.lifecycleScope.launch {
            // The scope is cancelled at each stop and restarted at each start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { onStartCollecting(this) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    open fun onViewBound(binding: B) {}

    open suspend fun onStartCollecting(scope: CoroutineScope) {}
}

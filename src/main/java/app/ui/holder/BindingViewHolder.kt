package app.ui.holder

import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of one binding; [item] is the value last bound to it. Its lifecycle is that of the
 * view tree its list is in, so coroutines launched in its lifecycleScope stop with that view.
 */
class BindingViewHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root), LifecycleOwner {
    var item: Any? = null

    override val lifecycle get() = binding.root.findViewTreeLifecycleOwner()!!.lifecycle

    fun getString(@StringRes id: Int): String = itemView.context.getString(id)
}

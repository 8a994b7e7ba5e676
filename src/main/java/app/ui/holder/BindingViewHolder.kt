package app.ui.holder

import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of one binding; [item] is the value last bound to it. Its lifecycle is resumed from
 * creation, so coroutines launched in its lifecycleScope run as long as the holder is used.
 */
class BindingViewHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root), LifecycleOwner {
    var item: Any? = null

    override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }

    fun getString(@StringRes id: Int): String = itemView.context.getString(id)
}

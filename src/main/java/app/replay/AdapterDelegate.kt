/*
 * Base adapter for lists whose rows are all caption cards. It inflates a caption card for every
 * view type, wraps it in a holder through createViewHolder, and leaves filling the card to the
 * subclass's bind. Each position's item is stored on the holder before bind runs. That way, bind
 * and any observer that later reads holder.item see the current item.
 */
package app.replay

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.ui.binding.CaptionCardBinding
import app.ui.holder.BindingViewHolder

/**
 * Holders are typed to the base ViewDataBinding, so a subclass casts the binding back to its own
 * type.
 */
typealias BindingHolder = BindingViewHolder<ViewDataBinding>

/**
 * Adapter of one list of caption cards; [bind] fills a card for its item.
 */
@Suppress("UNCHECKED_CAST")
abstract class AdapterDelegate<B : ViewDataBinding>(diff: DiffUtil.ItemCallback<*>) :
    ListAdapter<Any, BindingHolder>(diff as DiffUtil.ItemCallback<Any>) {

    // Subclasses may return another holder around the same binding; the default wraps it directly.
    open fun createViewHolder(binding: B): BindingHolder = BindingHolder(binding)

    abstract fun bind(holder: BindingHolder, item: Any)

    // viewType is ignored. The caption card binding is cast to B without a check, so a B the card
    // binding does not satisfy fails only where it is used.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder =
        createViewHolder(CaptionCardBinding.inflateCaptionCard(LayoutInflater.from(parent.context), parent, false).apply {
            // The card root takes the parent's lifecycle owner, so code inside the card that looks
            // up its view-tree owner finds one.
            root.setViewTreeLifecycleOwner(parent.findViewTreeLifecycleOwner())
        } as B)

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        // Set before bind, so an observer that compares against holder.item uses the item of the
        // current position, not a recycled one.
        holder.item = getItem(position)
        bind(holder, getItem(position))
    }
}

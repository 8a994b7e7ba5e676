/*
 * Shows a list in a RecyclerView with one view type: each holder wraps a binding made by the
 * constructor's inflate function, and subclasses fill it in through the bind extension.
 */
package app.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.ui.holder.BindingViewHolder

/** Shows [items], one binding made by [inflate] per item. */
abstract class BindingAdapter<T, B : ViewDataBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> B
) : RecyclerView.Adapter<BindingViewHolder<B>>() {
    var items: List<T> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            // Every assignment rebinds all rows, even when the new list equals the old one.
            notifyDataSetChanged()
        }

    open fun onCreateViewHolder(binding: B): BindingViewHolder<B> = BindingViewHolder(binding)

    abstract fun BindingViewHolder<B>.bind(value: T)

    /**
     * Inflates unattached because RecyclerView adds the row itself, and gives the row its parent's
     * lifecycle owner; viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<B> =
        onCreateViewHolder(inflate(LayoutInflater.from(parent.context), parent, false).apply { root.setViewTreeLifecycleOwner(parent.findViewTreeLifecycleOwner()) })

    override fun onBindViewHolder(holder: BindingViewHolder<B>, position: Int) {
        val value = items[position]
        // Set first so bind can read the item back from the holder.
        holder.item = value
        holder.bind(value)
    }

    override fun getItemCount() = items.size
}

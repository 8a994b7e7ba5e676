/*
 * Base fragment for the settings screens. Subclasses supply rows through getItems, and the page
 * renders each kind of row with its own inflated layout in a RecyclerView. Rows travel from
 * getItems through refresh into the itemsData LiveData, whose observer hands the whole list to
 * RowAdapter; bindRow then fills each row and wires its clicks. Switch and input rows update their
 * own item and rebind just that row instead of reloading the list. Choice rows open a separate
 * choice-list destination and pass it the item through a one-shot attach listener.
 */
package app.tv.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BindingFragment
import app.ui.binding.GridBaseBinding
import app.ui.binding.SettingsActionButtonBinding
import app.ui.binding.SettingsCaptionBinding
import com.xtreamtv.player.R
import kotlinx.coroutines.launch
import settings.inflate.SettingsActionButtonInflater
import settings.inflate.SettingsLinkButtonInflater
import settings.inflate.SettingsCaptionInflater
import settings.inflate.SettingsInputButtonInflater
import settings.inflate.SettingsPickerButtonInflater
import settings.inflate.SettingsToggleButtonInflater

/**
 * A settings page: shows the rows of [getItems] (or whatever is posted to [itemsData]) as a
 * vertical list. A click runs the row's action, a long press its second action.
 */
abstract class SettingsPage : BindingFragment<GridBaseBinding>(GridBindingInflater) {

    /**
     * Public, so rows can also be posted from outside getItems. The observer set in onViewBound
     * shows any value that arrives.
     */
    val itemsData = MutableLiveData<List<SettingsItem>>()

    /**
     * Defaults to an empty list, so a page that overrides nothing shows no rows.
     */
    open suspend fun getItems(): List<SettingsItem> = emptyList()

    /** Reloads the rows. */
    open fun refresh() {
        // Launched on the fragment's lifecycleScope, which runs on the main thread, so value can
        // be set directly. Each call replaces the whole list.
        lifecycleScope.launch { itemsData.value = getItems() }
    }

    override fun onViewBound(binding: GridBaseBinding) {
        val adapter = RowAdapter()
        binding.grid.adapter = adapter
        // Tied to the view lifecycle, so a rebuilt view gets a fresh observer and the old one
        // stops. notifyDataSetChanged rebinds every row, because the adapter does no diffing.
        itemsData.observe(viewLifecycleOwner) {
            adapter.items = it
            adapter.notifyDataSetChanged()
        }
        // Runs after the observer is in place. A recreated view also receives the last list right
        // away, since LiveData delivers its current value to a new observer.
        refresh()
    }

    /** Opens the choice list of [item]. */
    fun openChoice(item: ChoiceItem<*>) {
        // Added before navigating, so it is in place when the choice list attaches. It takes the
        // next fragment attached to parentFragmentManager to be the choice list; any other
        // fragment attached first fails the cast.
        parentFragmentManager.addFragmentOnAttachListener(object : FragmentOnAttachListener {
            override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
                @Suppress("UNCHECKED_CAST")
                (fragment as ChoiceListItems).value = item as ChoiceItem<Any?>
                // Removes itself after the first attach, so fragments attached later are not
                // handed this item.
                fragmentManager.removeFragmentOnAttachListener(this)
            }
        })
        findNavController().navigate(R.id.choiceList)
    }

    private fun bindRow(binding: ViewDataBinding, item: SettingsItem) {
        when (item) {
            is HeaderItem -> (binding as SettingsCaptionBinding).text.text = item.title
            is DescriptionItem -> (binding as SettingsCaptionBinding).text.text = item.text
            is ButtonItem -> {
                (binding as SettingsActionButtonBinding).show(item.title, item.description, item.imageRes, item.onChooseRequested, item.onShortPressRequested)
                // Set both ways because holders are recycled: a hidden row's card becomes GONE,
                // and a shown row's card is made visible again.
                binding.card.isVisible = !item.hidden
            }
            is LinkItem -> (binding as SettingsActionButtonBinding).show(item.title, null, R.drawable.ic_chevron_right, {
                // Navigates to the destination's id on each click.
                findNavController().navigate(item.onChooseRequested.id)
            })
            is SwitchItem -> (binding as SettingsActionButtonBinding).show(item.title, null, R.drawable.ic_check.takeIf { item.checked }, {
                // Flips the stored state, reports it, then rebinds only this row so the check
                // image follows. For example, checked false becomes true, onChanged(true) runs,
                // and ic_check appears.
                item.checked = !item.checked
                item.onChanged(item.checked)
                bindRow(binding, item)
            })
            is InputItem -> (binding as SettingsActionButtonBinding).show(item.title, item.value, null, {
                // The dialog is shown in the child fragment manager. On submit, the text is stored
                // in the item and reported, and the row rebinds to show it as trailing text.
                InputDialog.newInstance(item.title, item.value) {
                    item.value = it
                    item.onChanged(it)
                    bindRow(binding, item)
                }.show(childFragmentManager, "Input")
            })
            is ChoiceItem<*> -> {
                @Suppress("UNCHECKED_CAST")
                val choice = item as ChoiceItem<Any?>
                (binding as SettingsActionButtonBinding).show(choice.title, choice.label(choice.selected), R.drawable.ic_chevron_right, {
                    openChoice(choice)
                })
            }
        }
    }

    private fun SettingsActionButtonBinding.show(
        title: String,
        text: String?,
        @DrawableRes image: Int?,
        onClick: () -> Any?,
        onLongClick: (() -> Any?)? = null,
    ) {
        leading.text = title
        trailingText.text = text
        // Resource 0 clears the image, so a row without an image does not keep one left by a
        // recycled holder.
        trailing.setImageResource(image ?: 0)
        card.setOnClickListener { onClick() }
        // null removes an earlier long-click listener. A supplied action always consumes the long
        // press by returning true.
        card.setOnLongClickListener(onLongClick?.let { action -> View.OnLongClickListener { action(); true } })
    }

    private class RowHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class RowAdapter : RecyclerView.Adapter<RowHolder>() {
        var items: List<SettingsItem> = emptyList()

        override fun getItemCount() = items.size

        /**
         * Headers and descriptions share type 0 because both use the caption layout.
         */
        override fun getItemViewType(position: Int) = when (items[position]) {
            is HeaderItem, is DescriptionItem -> 0
            is ButtonItem -> 1
            is LinkItem -> 2
            is SwitchItem -> 3
            is ChoiceItem<*> -> 4
            is InputItem -> 5
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
            // The casts in bindRow depend on this mapping: type 0 must produce a
            // SettingsCaptionBinding, and every other type a SettingsActionButtonBinding. Type 4,
            // ChoiceItem, falls to else and gets the picker layout.
            val inflate: (LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding = when (viewType) {
                0 -> SettingsCaptionInflater.instance
                1 -> SettingsActionButtonInflater.instance
                2 -> SettingsLinkButtonInflater.instance
                3 -> SettingsToggleButtonInflater.instance
                5 -> SettingsInputButtonInflater.instance
                else -> SettingsPickerButtonInflater.instance
            }
            return RowHolder(inflate(LayoutInflater.from(parent.context), parent, false))
        }

        /**
         * Binds the item at the current position, so a recycled holder takes on that row's kind
         * and handlers.
         */
        override fun onBindViewHolder(holder: RowHolder, position: Int) = bindRow(holder.binding, items[position])
    }
}

/*
 * Binds date caption cards. Each date is formatted as the full day name, a two-digit day and the
 * full month name, with its first character uppercased; the placeholder LocalDate.MIN shows a
 * prompt string instead. A click on the card passes that date to onDateClick. Each created holder
 * also launches a coroutine on the main dispatcher in the holder's lifecycle scope, which hands
 * the holder, this delegate and its binding to observeDates.
 */
package app.replay

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.ui.binding.CaptionCardBinding
import com.xtreamtv.player.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class DateHeaderDelegate(
    val onDateClick: (LocalDate) -> Unit,
    selectedDate: MutableStateFlow<LocalDate>
) : AdapterDelegate<ViewDataBinding>(DateDiffCallback) {
    /**
     * Exposes the mutable flow passed in as read-only, so code holding this delegate can read the
     * date but not set it.
     */
    val selectedDate: StateFlow<LocalDate> = selectedDate

    private val formatter = DateTimeFormatter.ofPattern("EEEE dd MMMM")

    companion object {
        const val VIEW_TYPE = 0
    }

    override fun createViewHolder(binding: ViewDataBinding): BindingHolder {
        val holder = super.createViewHolder(binding)

        holder.lifecycleScope.launch(Dispatchers.Main) {
            observeDates(holder, this@DateHeaderDelegate, binding as CaptionCardBinding)
        }

        return holder
    }

    override fun bind(holder: BindingHolder, item: Any) {
        val date = item as LocalDate

        val binding = holder.binding as CaptionCardBinding

        // LocalDate.MIN stands for "no date chosen yet"
        binding.label.text = if (date == LocalDate.MIN) {
            holder.getString(R.string.choose_a_date)
        } else {
            formatter.format(date).replaceFirstChar { it.uppercase() }
        }

        binding.card.setOnClickListener { onDateClick(date) }
    }
}

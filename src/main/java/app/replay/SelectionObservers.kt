package app.replay

import androidx.core.view.isVisible
import app.ui.binding.CaptionCardBinding
import com.xtreamtv.player.R
import java.time.LocalDate

object DateDiffCallback : EqualityCallback<LocalDate>()

object GroupItemDiffCallback : EqualityCallback<GroupItem>()

open class EqualityCallback<T : Any> : androidx.recyclerview.widget.DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem

    @android.annotation.SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}

/** Shows the check mark on the card while its date is the selected one. */
suspend fun observeDates(holder: BindingHolder, delegate: DateHeaderDelegate, binding: CaptionCardBinding) {
    binding.image.setImageResource(R.drawable.ic_check)
    delegate.selectedDate.collect { date -> binding.image.isVisible = date == holder.item }
}

/** Shows the check mark on the card while its group is the selected one. */
suspend fun observeGroups(holder: BindingHolder, delegate: GroupItemDelegate, binding: CaptionCardBinding) {
    binding.image.setImageResource(R.drawable.ic_check)
    delegate.selectedGroup.collect { group -> binding.image.isVisible = group == holder.item }
}

package app.ui.livetop

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.replay.EpgLoader
import app.replay.EpgProgram
import app.replay.EpgViewModel
import app.ui.adapter.BindingAdapter
import app.ui.binding.EpgCardBindingBase as TopPaneEpgCardBinding
import app.ui.holder.BindingViewHolder
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.datetime.toJavaInstant

/** EPG cards: start hour, title and description of each programme. */
class EpgProgramAdapter : BindingAdapter<EpgProgram, TopPaneEpgCardBinding>(TopPaneEpgCardInflater) {
	private val hourFormat = DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.systemDefault())

	override fun BindingViewHolder<TopPaneEpgCardBinding>.bind(value: EpgProgram) {
		binding.hour.text = hourFormat.format(value.item.time.toJavaInstant())
		binding.title.text = value.item.title
		binding.subtitle.text = value.item.description
	}
}

/** Starts EpgLoader for [viewModel] and lists its programmes, day after day, in [grid]. */
fun LifecycleOwner.showEpg(viewModel: EpgViewModel, grid: RecyclerView) {
	val adapter = EpgProgramAdapter()
	grid.adapter = adapter
	lifecycleScope.launch(Dispatchers.Default) { EpgLoader(viewModel).load() }
	lifecycleScope.launch {
		viewModel.groupsByDay.collect { days ->
			adapter.items = days.values.flatten().flatMap { it.programs.first() }
		}
	}
}

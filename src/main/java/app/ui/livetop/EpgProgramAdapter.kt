package app.ui.livetop

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.replay.EpgLoader
import app.replay.EpgProgram
import app.replay.EpgViewModel
import app.ui.adapter.BindingAdapter
import app.ui.binding.EpgCardBindingBase as TopPaneEpgCardBinding
import app.ui.holder.BindingViewHolder
import com.xtreamtv.player.R
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.toJavaInstant

/**
 * EPG cards: start hour, title and description of each programme, after the headings (day, then
 * period) given as text. Choosing a programme that has ended replays it in the catch-up player.
 */
class EpgProgramAdapter : BindingAdapter<Any, TopPaneEpgCardBinding>(TopPaneEpgCardInflater) {
	private val hourFormat = DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.systemDefault())

	override fun BindingViewHolder<TopPaneEpgCardBinding>.bind(value: Any) {
		binding.card.isVisible = value is EpgProgram
		if (value !is EpgProgram) {
			binding.hour.text = value.toString()
			return
		}
		binding.hour.text = hourFormat.format(value.item.time.toJavaInstant())
		binding.title.text = value.item.title
		binding.subtitle.text = value.item.description
		binding.card.setOnClickListener {
			if (value.item.end < Clock.System.now()) {
				itemView.findFragment<Fragment>().findNavController().navigate(R.id.catchupPlayer, bundleOf(
					"title" to value.item.title, "start" to value.item.time.toEpochMilliseconds(), "url" to value.channel.url))
			}
		}
	}
}

/** Starts EpgLoader for [viewModel] and lists its programmes under their day and period headings in [grid]. */
fun LifecycleOwner.showEpg(viewModel: EpgViewModel, grid: RecyclerView) {
	val adapter = EpgProgramAdapter()
	val dayFormat = DateTimeFormatter.ofPattern("EEEE dd MMMM")
	grid.adapter = adapter
	lifecycleScope.launch(Dispatchers.Default) { EpgLoader(viewModel).load() }
	lifecycleScope.launch {
		viewModel.groupsByDay.collect { days ->
			adapter.items = days.flatMap { (day, groups) ->
				listOf(dayFormat.format(day).replaceFirstChar { it.uppercase() }) + groups.flatMap { listOf(it.title) + it.programs.first() }
			}
		}
	}
}

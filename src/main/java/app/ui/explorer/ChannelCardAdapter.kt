/*
 * Binds ChannelEntry values into logo cards: each card gets a title and listeners on its root
 * layout.
 */
package app.ui.explorer

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import app.dispatch.DispatchLambda
import app.ui.adapter.BindingAdapter
import app.ui.binding.LogoCardBindingBase as RegularChannelCardBinding
import app.ui.holder.BindingViewHolder
import fb.ChannelEntry
import fr.nextv.atv.scenes.live.LiveTvViewModel
import fr.nextv.atv.scenes.live.fragments.channel_details.ChannelDetailsDialog

/**
 * Channel cards: a click plays the entry and closes the top pane, a long click opens its details.
 */
class ChannelCardAdapter(private val liveTv: Lazy<LiveTvViewModel>) :
	BindingAdapter<ChannelEntry, RegularChannelCardBinding>(ChannelCardInflater) {

	override fun BindingViewHolder<RegularChannelCardBinding>.bind(value: ChannelEntry) {
		binding.title.text = value.name
		// A new DispatchLambda is built per click from the entry and the still-lazy view model,
		// then invoked at once.
		binding.rootLayout.setOnClickListener { DispatchLambda(15, value, liveTv).invoke() }
		// The details dialog goes on the child fragment manager of the fragment holding the card;
		// findFragment throws if no fragment holds it.
		binding.rootLayout.setOnLongClickListener { view ->
			ChannelDetailsDialog().apply { arguments = bundleOf("channel_id" to value.id, "channel_name" to value.name) }
				.show(view.findFragment<Fragment>().childFragmentManager, "Details")
			// Returning true consumes the long press, so no click follows it.
			true
		}
	}
}

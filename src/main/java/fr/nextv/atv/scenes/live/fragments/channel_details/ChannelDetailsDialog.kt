package fr.nextv.atv.scenes.live.fragments.channel_details

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.dispatch.DispatchLambda
import app.model.ChannelGroup
import app.model.SpecialGroup
import app.model.SpecialGroupType
import com.xtreamtv.player.R
import ic.Channel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Details of the channel given by the "channel_id" and "channel_name" arguments: its EPG, and the
 * custom group it is in (GroupFragment).
 */
class ChannelDetailsDialog : DialogFragment(R.layout.dialog_channel_details) {
    val channel get() = Channel(requireArguments().getString("channel_id")!!, requireArguments().getString("channel_name")!!)

    /** The custom group holding the channel; a special group while it is in none. */
    val selectedGroup = MutableStateFlow<ChannelGroup>(SpecialGroup(SpecialGroupType.Favorites))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.title).text = channel.name
        view.findViewById<View>(R.id.epg).setOnClickListener { DispatchLambda(11, channel, this).invoke() }
    }
}

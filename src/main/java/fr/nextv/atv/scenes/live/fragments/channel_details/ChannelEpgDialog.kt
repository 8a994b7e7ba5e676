/*
 * Shows one channel's programme grid in a dialog. Koin creates the EpgViewModel with the
 * channel_id argument as its parameter, and showEpg binds that model to the grid.
 */
package fr.nextv.atv.scenes.live.fragments.channel_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.replay.EpgFragmentInflater
import app.replay.EpgViewModel
import app.ui.livetop.showEpg
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** The programmes of the channel given by the "channel_id" argument. */
class ChannelEpgDialog : DialogFragment() {
    /**
     * requireArguments throws if the dialog has no arguments, and a missing channel_id is passed
     * on as null.
     */
    val viewModel: EpgViewModel by viewModel { parametersOf(requireArguments().getString("channel_id")) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = EpgFragmentInflater(inflater, container, false)
        viewLifecycleOwner.showEpg(viewModel, binding.grid)
        return binding.root
    }
}

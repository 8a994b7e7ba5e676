/*
 * Builds one button per source, labelled with the source's name, into the dialog's sources list. A
 * click hands a VodPlayAction for that source to DispatchLambda case 24.
 */
package fr.nextv.atv.scenes.vod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import app.dispatch.DispatchLambda
import app.tv.actions.VodPlayAction
import com.google.android.material.button.MaterialButton
import com.xtreamtv.player.R
import ic.CloudResult

/**
 * Lists the other sources of a VOD; choosing one plays it.
 */
class VodDialog : DialogFragment() {
    // Set by the screen that opens the dialog.
    var sources: List<CloudResult> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_vod_sources, container, false)
        val list = view.findViewById<LinearLayout>(R.id.sources)
        // sources is read only here, so it must be set before the view is created. An empty list
        // gives an empty dialog, and a dialog recreated by the system starts again with the
        // default empty list.
        for (source in sources) {
            val button = MaterialButton(requireContext())
            button.text = source.name.value
            button.setOnClickListener { DispatchLambda(24, this, VodPlayAction(source)).invoke() }
            list.addView(button)
        }
        return view
    }
}

/*
 * Screen with one button that dispatches case 19 of DispatchLambda, passing this fragment and the
 * billing service injected lazily.
 */
package app.tv.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dispatch.DispatchLambda
import billing.BillingService
import com.xtreamtv.player.R
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.android.ext.android.inject

class RestorePurchasesFragment : Fragment() {
    /**
     * Set to true when a restore task is created and back to false when it finishes.
     */
    val isRestoring = MutableStateFlow(false)
    /**
     * Kept as a Lazy and passed on unresolved; this fragment never resolves it itself.
     */
    private val billing = inject<BillingService>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_restore_purchases, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.restoreButton).setOnClickListener { DispatchLambda(19, this, billing).invoke() }
    }
}

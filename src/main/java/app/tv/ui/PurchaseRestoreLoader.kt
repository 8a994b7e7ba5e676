package app.tv.ui

import android.widget.TextView
import billing.BillingService
import com.xtreamtv.player.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Restores the purchases through the billing service and shows the answer. The continuation
 * argument is unused: callers pass null.
 */
class PurchaseRestoreLoader(
    private val fragment: RestorePurchasesFragment,
    private val billing: Lazy<*>,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    init {
        // Set on the caller's thread, so a trigger that follows at once does not start a second restore.
        fragment.isRestoring.value = true
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val purchased = (billing.value as BillingService).restorePurchases()
        withContext(Dispatchers.Main) {
            fragment.view?.findViewById<TextView>(R.id.restoreStatus)?.text =
                if (purchased) "Purchases restored" else "No purchase to restore"
        }
        fragment.isRestoring.value = false
    }
}

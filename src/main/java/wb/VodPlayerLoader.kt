package wb

import app.dispatch.DispatchLambda
import app.tv.actions.VodPlayAction
import fr.nextv.atv.scenes.vod.VodDialog
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Plays the action's source from the dialog and closes it; navigation runs on the main thread. The
 * continuation argument is unused: callers pass null.
 */
class VodPlayerLoader(
    private val dialog: VodDialog,
    private val action: VodPlayAction,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            DispatchLambda(23, dialog, action.source).invoke()
            dialog.dismiss()
        }
    }
}

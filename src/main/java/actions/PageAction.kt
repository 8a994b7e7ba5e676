package actions

import androidx.lifecycle.lifecycleScope
import fr.nextv.atv.scenes.settings.RootPage
import kotlinx.coroutines.launch

/** A root page action by id; 28 signs in and reloads the page. */
class PageAction(val page: RootPage, val caseId: Int) : () -> Unit {
    override fun invoke() {
        when (caseId) {
            28 -> page.lifecycleScope.launch {
                page.accountRepository.value.signIn().onSuccess { page.refresh() }
            }
        }
    }
}

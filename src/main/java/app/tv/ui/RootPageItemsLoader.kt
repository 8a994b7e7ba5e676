/*
 * Loads the root settings list in a coroutine. It adds the account header, then either a sign-in
 * button (PageAction 28) when the account fetch fails or returns null, or an account link. An
 * about link comes last.
 */
package app.tv.ui

import actions.PageAction
import com.xtreamtv.player.R
import fr.nextv.atv.scenes.settings.RootPage
import kotlinx.coroutines.CoroutineScope
import navigation.Destination

class RootPageItemsLoader(
    val page: RootPage,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val items = ArrayList<SettingsItem>()
        // getOrNull folds a failed fetch into null, so any error leads to the sign-in button.
        val account = page.accountRepository.value.fetchAccount().getOrNull()
        items.add(HeaderItem(page.getString(R.string.my_nextv_account)))
        items.add(if (account == null) {
            ButtonItem(
                title = page.getString(R.string.sign_in),
                onChooseRequested = PageAction(page, 28),
                imageRes = R.drawable.ic_chevron_right
            )
        } else {
            LinkItem(
                title = page.getString(R.string.my_nextv_account),
                onChooseRequested = Destination.ACCOUNT
            )
        })
        items.add(LinkItem(
            title = "NOVAPLAY",
            onChooseRequested = Destination.ABOUT
        ))
        // postValue allows this to run off the main thread, and LiveData hands the list to
        // observers on the main thread.
        page.itemsData.postValue(items)
    }
}

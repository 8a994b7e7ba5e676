/*
 * The settings root page: each refresh launches RootPageItemsLoader for this page in its lifecycle
 * scope. accountRepository is a lazy Koin AccountService, created only when first read.
 */
package fr.nextv.atv.scenes.settings

import account.AccountService
import androidx.lifecycle.lifecycleScope
import app.tv.ui.RootPageItemsLoader
import app.tv.ui.SettingsPage
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/** The settings root: its rows are what RootPageItemsLoader posts. */
class RootPage : SettingsPage() {
    val accountRepository: Lazy<AccountService> = inject()

    override fun refresh() {
        lifecycleScope.launch(block = RootPageItemsLoader(this))
    }
}

/*
 * Two read-only settings pages, each made of a header row and a description row. AccountPage asks
 * the account service for the account and shows its name, or an empty text when the fetch fails or
 * the name is null. AboutPage reads the app's label and version name from the package manager.
 */
package app.tv.ui

import account.AccountService
import com.xtreamtv.player.R
import org.koin.android.ext.android.inject

/** The signed-in account. */
class AccountPage : SettingsPage() {
    private val accountService: AccountService by inject()

    /**
     * The fetch runs each time the rows are built, so a refresh shows the account as it is now.
     */
    override suspend fun getItems(): List<SettingsItem> = listOf(
        HeaderItem(getString(R.string.my_nextv_account)),
        DescriptionItem(accountService.fetchAccount().getOrNull()?.name.orEmpty()),
    )
}

/** The app's name and version. */
class AboutPage : SettingsPage() {
    override suspend fun getItems(): List<SettingsItem> {
        val context = requireContext()
        return listOf(
            HeaderItem(context.applicationInfo.loadLabel(context.packageManager).toString()),
            DescriptionItem(context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()),
        )
    }
}

/*
 * The page keeps the typed name and address in two fields and rebuilds its rows from them, so each
 * rebuild shows the current values. Add runs the import under a fresh random id on the IO
 * dispatcher, then returns to the main thread. On failure, DispatchLambda case 16 turns the error
 * into an ErrorState, which is posted as a toast on the activity.
 */
package app.tv.ui

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.dispatch.DispatchLambda
import app.tv.actions.ErrorState
import app.tv.actions.ToastInfo
import com.xtreamtv.player.R
import database.RealmDatabases
import entities.Playlist
import fr.nextv.atv.app.TvActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.get
import java.util.UUID

/** The add-playlist page: a name and an M3U address; Add imports it and goes back, or shows why not. */
class ToastMessageHost : SettingsPage() {
    /**
     * Updated by the input rows' callbacks. These fields are not saved, so they start empty again
     * when the fragment is created anew.
     */
    private var name = ""
    private var url = ""

    override suspend fun getItems(): List<SettingsItem> = listOf(
        InputItem(getString(R.string.name), name) { name = it },
        InputItem(getString(R.string.address), url) { url = it },
        ButtonItem(getString(R.string.add), onChooseRequested = {
            lifecycleScope.launch {
                // Runs on the IO dispatcher because importPlaylist reads the address over the
                // network and writes the database. Any exception becomes a failed Result.
                val added = withContext(Dispatchers.IO) { runCatching { importPlaylist(get<RealmDatabases>().dataDatabase, Playlist(UUID.randomUUID().toString(), name, url)) } }
                added.onSuccess { findNavController().popBackStack() }.onFailure {
                    // The result is cast to ErrorState, so case 16 must return one for any
                    // throwable. The toast shows its title, description and icon.
                    val state = DispatchLambda(16, this@ToastMessageHost, it).invoke() as ErrorState
                    (requireActivity() as TvActivity).toast.value = ToastInfo(state.title, state.description, state.icon)
                }
            }
        }),
    )
}

/*
 * A no-argument callback that, in the page's lifecycle scope, casts the untyped resolver and entry
 * according to caseId, removes the entry from the matching history, and then refreshes the page.
 */
package callbacks

import androidx.lifecycle.lifecycleScope
import app.tv.ui.CategoryItemsPage
import fr.nextv.realmdb.tables.RealmChannel
import kotlinx.coroutines.launch
import repositories.LiveResolver
import repositories.MovieHistoryEntry
import repositories.MovieResolver
import repositories.SeriesHistoryEntry
import repositories.SeriesResolver

/** Removes a history entry (3 series, 4 movies, 5 live channels) and reloads the page. */
class ItemCallback(val page: CategoryItemsPage, val entry: Any, val resolver: Any, val caseId: Int) : () -> Unit {
    override fun invoke() {
        page.lifecycleScope.launch {
            // Any caseId other than 3 or 4 takes the live branch, so a resolver and entry that do
            // not match caseId fail their casts inside the coroutine.
            when (caseId) {
                3 -> (resolver as SeriesResolver).removeFromHistory(entry as SeriesHistoryEntry)
                4 -> (resolver as MovieResolver).removeFromHistory(entry as MovieHistoryEntry)
                else -> (resolver as LiveResolver).channelHistory.remove(entry as RealmChannel)
            }
            page.refresh()
        }
    }
}

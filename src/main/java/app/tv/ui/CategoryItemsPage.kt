/*
 * Builds a settings page listing the watch history for one content type, read from the fragment
 * arguments. The page starts with a header holding the type's localized name. It then adds one
 * delete-icon button per history entry, fetched from the resolver that matches the type. Each
 * button gets an ItemCallback carrying the page, the entry, that resolver and a per-type action
 * code.
 */
package app.tv.ui

import android.os.Build
import callbacks.ItemCallback
import com.xtreamtv.player.R
import org.koin.android.ext.android.inject
import entities.ContentType
import java.io.Serializable
import repositories.LiveResolver
import repositories.MovieResolver
import repositories.SeriesResolver

class CategoryItemsPage : SettingsPage() {
    /**
     * The getter parses the "type" argument again on every read, and getItems reads it twice. The
     * argument must be set before the page loads, because a missing key yields null and the !!
     * then throws.
     */
    val categoryType: ContentType
        get() {
            val bundle = requireArguments()
            val serializable: Serializable? = if (!bundle.containsKey("type")) {
                null
            } else if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable("type", ContentType::class.java)
            } else {
                bundle.getSerializable("type") as ContentType
            }
            return serializable!! as ContentType
        }

    override suspend fun getItems(): List<SettingsItem> {
        val categoryName = when (categoryType) {
            ContentType.SERIES   -> getString(R.string.series)
            ContentType.MOVIES   -> getString(R.string.movies)
            ContentType.LIVE_TV  -> getString(R.string.live_tv)
        }
        val header = listOf(HeaderItem(categoryName))
        // The header comes first, above the entries
        return when (categoryType) {
            ContentType.SERIES   -> {
                // Koin resolves the resolver lazily, on first use inside this branch, so only the
                // resolver for the current type is ever created.
                val resolver: SeriesResolver by inject()
                // A failed fetch becomes an empty list, so the page shows just the header. The
                // final ItemCallback argument is the action code, which is 3 for series, 4 for
                // movies and 5 for live TV.
                val items = resolver.fetchHistory().getOrDefault(emptyList()).map { category ->
                    ButtonItem(
                        title = category.info.name,
                        onChooseRequested = ItemCallback(this, category, resolver, 3),
                        imageRes = R.drawable.ic_delete_outlined
                    )
                }
                header + items
            }
            ContentType.MOVIES   -> {
                val resolver: MovieResolver by inject()
                val items = resolver.fetchHistory().getOrDefault(emptyList()).map { category ->
                    ButtonItem(
                        title = category.info.name,
                        onChooseRequested = ItemCallback(this, category, resolver, 4),
                        imageRes = R.drawable.ic_delete_outlined
                    )
                }
                header + items
            }
            ContentType.LIVE_TV  -> {
                val resolver: LiveResolver by inject()
                // Live entries come from channelHistory and expose name directly rather than
                // through info.
                val items = resolver.channelHistory.fetch().getOrDefault(emptyList()).map { category ->
                    ButtonItem(
                        title = category.name,
                        onChooseRequested = ItemCallback(this, category, resolver, 5),
                        imageRes = R.drawable.ic_delete_outlined
                    )
                }
                header + items
            }
        }
    }


    companion object
}

/*
 * Builds the VOD settings page: a header and three switches. Each switch shows its current
 * preferences.vod flag and writes the toggled value straight back to it.
 */
package app.tv.ui

import com.xtreamtv.player.R
import org.koin.android.ext.android.inject
import prefs.Preferences

class VodSettingsItems : SettingsPage() {

    override suspend fun getItems(): List<SettingsItem> {
        // Koin resolves Preferences lazily on first read, which happens inside this getItems call.
        val preferences: Preferences by inject()
        return listOf(
            HeaderItem(getString(R.string.vod)),
            SwitchItem(
                getString(R.string.actors),
                { preferences.vod.showActors = it },
                preferences.vod.showActors
            ),
            SwitchItem(
                getString(R.string.similar_content),
                { preferences.vod.showSimilarContent = it },
                preferences.vod.showSimilarContent
            ),
            SwitchItem(
                getString(R.string.recommendations),
                { preferences.vod.showRecommendations = it },
                preferences.vod.showRecommendations
            )
        )
    }
}

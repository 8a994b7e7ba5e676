package app.tv.actions

import androidx.navigation.NavOptionsBuilder

// Navigation options of a playback request: a player already on top takes the new content.
object PlaybackNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.launchSingleTop = true
    }
}

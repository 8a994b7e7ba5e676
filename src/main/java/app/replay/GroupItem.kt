package app.replay

/** A group offered by the replay tab. */
sealed class GroupItem {
    data class Named(val name: String) : GroupItem()
    data class Other(val name: String) : GroupItem()
    data class Smart(val kind: SmartGroup) : GroupItem()
}

enum class SmartGroup { Favorites, RecentlyWatched, RecentlyAdded }

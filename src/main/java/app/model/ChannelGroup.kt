package app.model

/** A group of channels offered by the live screen's group selector. */
sealed interface ChannelGroup

data class CategoryGroup(val tag: String) : ChannelGroup

data class SpecialGroup(val value: SpecialGroupType) : ChannelGroup

data class CustomGroup(val tag: String) : ChannelGroup

enum class SpecialGroupType { Favorites, RecentlyWatched, RecentlyAdded }

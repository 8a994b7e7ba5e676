package content

// Content that TvActivity is asked to play.
sealed interface ContentItem {
    val id: String
}

// Nothing to play yet.
object LoadingState : ContentItem {
    override val id = ""
}

class SeriesContent(override val id: String) : ContentItem

class MoviesContent(override val id: String) : ContentItem

class UnknownContent(override val id: String) : ContentItem

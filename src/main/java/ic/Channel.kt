package ic

/** A live channel of the data database. */
data class Channel(val id: String, val name: String, val url: String = "")

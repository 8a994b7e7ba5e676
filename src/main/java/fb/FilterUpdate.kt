package fb

/** The entry to play, from [startTime] (0 is live). */
data class FilterUpdate(val entry: ChannelEntry, val startTime: Long)

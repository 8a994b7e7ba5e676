package app.player.catchup

import kotlinx.datetime.Instant

/** A past programme of a channel that can be replayed from [streamUrl]. */
class CatchupProgram(val details: Details, val slot: Slot, val streamUrl: String) {
    class Details(val formattedTitle: String)

    class Slot(val start: Instant)
}

package app.player.catchup

import wa.PlayerController

/** Plays the selected catch-up programme on [player]. */
class CatchupRepository(private val player: PlayerController) {
    fun reset() = player.stop()

    fun load(program: CatchupProgram): Result<Unit> = runCatching { player.play(program.streamUrl, true) }
}

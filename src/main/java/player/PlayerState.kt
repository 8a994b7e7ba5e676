package player

enum class PlayerState { Idle, Buffering, Playing, Paused, Ended }

package app.ui.livetop

/** The top pane's tabs, in tab order. */
enum class LiveTab { Info, Replay, Epg, OtherSources }

package fb

/** State of the live screen's top pane. */
enum class TopPaneState { None, Shown }

package fb

/** State of the live screen's top pane. */
enum class ViewDataBinding5 { None, Shown }

/*
 * A tab's title paired with its position in the tab list.
 */
package app.ui.tabs

data class TabItem(val title: String, val index: Int)

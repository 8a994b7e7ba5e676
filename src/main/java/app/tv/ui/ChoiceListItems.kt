package app.tv.ui

import com.xtreamtv.player.R
import selection.SelectionCallback

/**
 * value must be assigned before getItems runs, or reading the lateinit throws.
 */
class ChoiceListItems : SettingsPage() {

    lateinit var value: ChoiceItem
    var labelProvider: ((Any?) -> String)? = null

    override suspend fun getItems(): List<SettingsItem> {
        val list = ArrayList<SettingsItem>()
        list.add(HeaderItem(title = value.title))
        for (item in value.options) {
            list.add(
                ButtonItem(
                    title = value.label(item),
                    onChooseRequested = SelectionCallback(20, this, item),
                    imageRes = R.drawable.ic_check.takeIf { item == value.selected },
                )
            )
        }
        return list
    }
}

package app.tv.ui

import androidx.navigation.fragment.findNavController
import com.xtreamtv.player.R
import app.dispatch.DispatchLambda as SelectionCallback

/**
 * value is assigned when the list opens; a list restored without it (after a configuration change)
 * goes back.
 */
class ChoiceListItems : SettingsPage() {

    lateinit var value: ChoiceItem<Any?>
    var labelProvider: ((Any?) -> String)? = null

    /** Stores the chosen option through the item's setter and goes back. */
    val onClick: (Any?) -> Unit = { option ->
        value.onSelected(option)
        findNavController().popBackStack()
    }

    override suspend fun getItems(): List<SettingsItem> {
        if (!::value.isInitialized) {
            findNavController().popBackStack()
            return emptyList()
        }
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

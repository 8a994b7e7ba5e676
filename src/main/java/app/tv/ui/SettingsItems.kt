package app.tv.ui

import androidx.annotation.DrawableRes
import navigation.Destination

/** One row of a settings page. */
sealed class SettingsItem

class HeaderItem(val title: String) : SettingsItem()

class ButtonItem(
    val title: String,
    val description: String? = null,
    val onChooseRequested: () -> Any?,
    val onShortPressRequested: (() -> Any?)? = null,
    val hidden: Boolean = false,
    @DrawableRes val imageRes: Int? = null,
) : SettingsItem()

class SwitchItem(val title: String, val onChanged: (Boolean) -> Unit, var checked: Boolean) : SettingsItem()

class ChoiceItem<T>(
    val title: String,
    val selected: T,
    val options: List<T>,
    private val labelOf: (T) -> Any?,
    val onSelected: (T) -> Unit,
) : SettingsItem() {
    /** The text shown for [option]. */
    fun label(option: T): String = labelOf(option).toString()
}

class DescriptionItem(val text: String) : SettingsItem()

/** A row that asks for a text; the text is shown and handed to [onChanged]. */
class InputItem(val title: String, var value: String = "", val onChanged: (String) -> Unit) : SettingsItem()

class LinkItem(val title: String, val onChooseRequested: Destination) : SettingsItem()

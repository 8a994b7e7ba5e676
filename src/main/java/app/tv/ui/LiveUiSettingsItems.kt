/*
 * Builds the live-TV settings list from the injected Preferences. Every switch and choice shows
 * the value of preferences.live at build time, and its lambda writes the user's new value straight
 * back. Each stored key binding becomes one button, labelled with its key and its action.
 */
package app.tv.ui

import com.xtreamtv.player.R
import org.koin.android.ext.android.inject
import formats.Formatters
import app.ui.format.DurationTextMapper as PageFormatter
import prefs.Preferences
import ui.keyLabel

class LiveUiSettingsItems : SettingsPage() {

    /**
     * Values are captured when the list is built, so a preference changed elsewhere shows only
     * after getItems runs again.
     */
    override suspend fun getItems(): List<SettingsItem> {
        // Koin resolves Preferences lazily on first access, once per getItems call.
        val preferences: Preferences by inject()
        // The spread inserts one button per key binding between the "Remote key binding" header
        // and the closing description. The two KeyBindingAction calls pass their arguments in
        // different orders, so overload resolution picks a different constructor for the choose
        // handler and the short-press handler.
        return listOf(
            HeaderItem(getString(R.string.display)),
            SwitchItem(
                getString(R.string.hide_channel_prefixes),
                { preferences.live.hideChannelPrefixes = it },
                preferences.live.hideChannelPrefixes
            ),
            HeaderItem("Remote features"),
            SwitchItem(
                getString(R.string.hide_channels_on_click),
                { preferences.live.hideChannelsOnClick = it },
                preferences.live.hideChannelsOnClick
            ),
            ChoiceItem(
                "Zapping delay",
                preferences.live.zappingDelay,
                zappingDelayOptions,
                Formatters.durationLabel,
                { preferences.live.zappingDelay = it }
            ),
            ChoiceItem(
                getString(R.string.auto_hide_live_interface),
                preferences.live.autoHideDelay,
                autoHideDelayOptions,
                PageFormatter(this, 1),
                { preferences.live.autoHideDelay = it }
            ),
            HeaderItem("Remote key binding"),
            *preferences.live.keyBindings.map { buttonCommand ->
                ButtonItem(
                    title = keyLabel(buttonCommand.key),
                    description = actionLabel(buttonCommand.value),
                    onChooseRequested = KeyBindingAction(buttonCommand, this@LiveUiSettingsItems, preferences),
                    onShortPressRequested = KeyBindingAction(this@LiveUiSettingsItems, preferences, buttonCommand),
                    hidden = false,
                    imageRes = null
                )
            }.toTypedArray(),
            DescriptionItem(getString(R.string.long_press_on_a_card_to_remove_the_binding)),
        )
    }
}

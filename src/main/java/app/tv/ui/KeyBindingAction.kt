/*
 * Settings helpers for the live screen: fixed option lists for the zapping and auto-hide delays,
 * English labels for key actions, and the action behind a key binding's button. KeyBindingAction
 * reads and writes preferences.live.keyBindings, a map from key code to action. It never edits
 * that map in place; it assigns a new one.
 */
package app.tv.ui

import prefs.KeyAction
import prefs.Preferences
import ui.keyLabel
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/**
 * The first option is zero, a zapping delay of no wait.
 */
val zappingDelayOptions: List<Duration> = listOf(0.seconds, 500.milliseconds, 1.seconds, 2.seconds, 3.seconds)

val autoHideDelayOptions: List<Duration> = listOf(3.seconds, 5.seconds, 10.seconds, 30.seconds, Duration.INFINITE)

/**
 * The when has no else, so adding a KeyAction entry stops compiling until it gets a label here.
 */
fun actionLabel(action: KeyAction): String = when (action) {
    KeyAction.TOGGLE_FAVORITE -> "Add to favourites"
    KeyAction.SHOW_EPG -> "Show the programme guide"
    KeyAction.SHOW_GROUPS -> "Show groups"
    KeyAction.PREVIOUS_CHANNEL -> "Previous channel"
}

/**
 * A key binding's button: built (binding, page, preferences) it lets the user pick the key's
 * action; built (page, preferences, binding) it removes the binding.
 */
class KeyBindingAction private constructor(
    private val binding: Map.Entry<Int, KeyAction>,
    private val page: LiveUiSettingsItems,
    private val preferences: Preferences,
    private val remove: Boolean,
) : () -> Unit {
    constructor(binding: Map.Entry<Int, KeyAction>, page: LiveUiSettingsItems, preferences: Preferences) :
        this(binding, page, preferences, false)

    /**
     * Takes the same parameters as the constructor above in another order; that order alone
     * selects removal.
     */
    constructor(page: LiveUiSettingsItems, preferences: Preferences, binding: Map.Entry<Int, KeyAction>) :
        this(binding, page, preferences, true)

    override fun invoke() {
        val live = preferences.live
        if (remove) {
            // The map without this key is assigned back. Only removal refreshes the page here.
            live.keyBindings = live.keyBindings - binding.key
            page.refresh()
        } else {
            // Opens the choice list with the key's label as title, the current action preselected,
            // and every KeyAction as an option.
            page.openChoice(ChoiceItem(keyLabel(binding.key), binding.value, KeyAction.entries, ::actionLabel) {
                // The chosen action replaces any earlier action for the same key code, because
                // adding a pair to a map overwrites that key.
                live.keyBindings = live.keyBindings + (binding.key to it)
            })
        }
    }
}

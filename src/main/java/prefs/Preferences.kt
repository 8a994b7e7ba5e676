/*
 * Exposes the app's settings as plain properties backed by one Preferences DataStore. Preferences
 * creates the store and shares it with the live and VOD groups, and every property delegates to
 * StoredValue, which blocks the calling thread on each read and write. A key that was never
 * written reads as its declared default, and nothing is stored until a setter runs. Durations are
 * kept as milliseconds and key bindings as a set of strings, converted on every access.
 */
package prefs

import android.content.Context
import android.view.KeyEvent
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.dispatch.DispatchLambda
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.io.File
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import androidx.datastore.preferences.core.Preferences as StoredValues

/** The app's settings, kept in the DataStore preferences file "settings". */
class Preferences(context: Context) {
    /**
     * The file comes from DispatchLambda case 0 with the context and "settings". DataStore refuses
     * two active stores on the same file, so keep one Preferences per process.
     */
    private val store = PreferenceDataStoreFactory.create(produceFile = { DispatchLambda(0, context, "settings").invoke() as File })
    val live = LivePreferences(store)
    val vod = VodPreferences(store)
}

/** What a bound remote key does on the live screen. */
enum class KeyAction { TOGGLE_FAVORITE, SHOW_EPG, SHOW_GROUPS, PREVIOUS_CHANNEL }

class LivePreferences(store: DataStore<StoredValues>) {
    var hideChannelPrefixes by StoredValue(store, booleanPreferencesKey("hide_channel_prefixes"), false)
    var hideChannelsOnClick by StoredValue(store, booleanPreferencesKey("hide_channels_on_click"), false)

    /**
     * Kept in whole milliseconds: setting 1.5 seconds stores 1500, and anything below a
     * millisecond is dropped.
     */
    private var zappingDelayMillis by StoredValue(store, longPreferencesKey("zapping_delay"), 1000L)
    var zappingDelay: Duration
        get() = zappingDelayMillis.milliseconds
        set(value) { zappingDelayMillis = value.inWholeMilliseconds }

    private var autoHideDelayMillis by StoredValue(store, longPreferencesKey("auto_hide_delay"), 5000L)
    var autoHideDelay: Duration
        get() = autoHideDelayMillis.milliseconds
        set(value) { autoHideDelayMillis = value.inWholeMilliseconds }

    /**
     * Each entry reads "keyCode=ACTION"; by default the four colour keys map to the four actions.
     */
    private var keyBindingEntries by StoredValue(store, stringSetPreferencesKey("key_bindings"), setOf(
        "${KeyEvent.KEYCODE_PROG_RED}=TOGGLE_FAVORITE",
        "${KeyEvent.KEYCODE_PROG_GREEN}=SHOW_EPG",
        "${KeyEvent.KEYCODE_PROG_YELLOW}=SHOW_GROUPS",
        "${KeyEvent.KEYCODE_PROG_BLUE}=PREVIOUS_CHANNEL",
    ))
    /** Remote key code to action, in key code order. */
    var keyBindings: Map<Int, KeyAction>
        get() = keyBindingEntries.associate { entry ->
            val (key, action) = entry.split('=')
            // An entry without '=' throws on destructuring, a non-numeric key throws
            // NumberFormatException and an unknown name throws IllegalArgumentException; a
            // repeated key code keeps its last entry.
            key.toInt() to KeyAction.valueOf(action)
        }.toSortedMap()
        set(value) { keyBindingEntries = value.map { (key, action) -> "$key=${action.name}" }.toSet() }
}

class VodPreferences(store: DataStore<StoredValues>) {
    var showActors by StoredValue(store, booleanPreferencesKey("show_actors"), true)
    var showSimilarContent by StoredValue(store, booleanPreferencesKey("show_similar_content"), true)
    var showRecommendations by StoredValue(store, booleanPreferencesKey("show_recommendations"), true)
}

/** One stored value; reads and writes wait for the store. */
private class StoredValue<T>(
    private val store: DataStore<StoredValues>,
    private val key: StoredValues.Key<T>,
    private val default: T,
) : ReadWriteProperty<Any, T> {
    /**
     * Takes the first snapshot of data, which waits until the file has been read.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): T = runBlocking { store.data.first()[key] ?: default }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        // edit returns once the new value is persisted, so a following read sees it.
        runBlocking { store.edit { it[key] = value } }
    }
}

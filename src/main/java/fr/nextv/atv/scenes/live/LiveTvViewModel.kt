package fr.nextv.atv.scenes.live

import androidx.lifecycle.ViewModel
import app.model.ChannelGroup
import app.model.SpecialGroup
import app.model.SpecialGroupType
import fb.ChannelEntry
import fb.FilterUpdate
import fb.TopPaneState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class LiveTvViewModel : ViewModel() {
    class Playback {
        /** The entry being played; null until one is chosen. */
        val current = MutableStateFlow<FilterUpdate?>(null)
    }

    val playback = Playback()
    val topPane = MutableStateFlow(TopPaneState.Shown)
    val channels = MutableStateFlow<List<ChannelEntry>>(emptyList())
    val groups = MutableStateFlow<List<ChannelGroup>>(emptyList())
    val selectedGroup = MutableStateFlow<ChannelGroup>(SpecialGroup(SpecialGroupType.Favorites))

    /** The result of each load of the channels (LiveTvLoader). */
    val loadResults = MutableSharedFlow<Result<Unit>>()
}

/*
 * Loads one channel's programme guide and publishes it to viewModel.groupsByDay as a map from
 * local date to that day's period groups. It first fetches the channel from the current state's
 * source; if that fetch fails it returns early and leaves groupsByDay unchanged. It then loads the
 * channel's items, and a failed load becomes an empty list, which yields an empty map.
 */
package app.replay

import com.xtreamtv.player.R
import java.time.ZoneId
import kotlinx.coroutines.flow.flowOf
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaInstant
import kotlinx.datetime.toLocalDateTime

class EpgLoader(
    private val viewModel: EpgViewModel
) {
    /**
     * Set by load before the grouping runs, because the lambda that builds each EpgProgram reads
     * it.
     */
    private var channel: EpgChannel? = null

    suspend fun load() {
        channel = viewModel.state.value.source.fetch(viewModel.channelId, FetchMode.Default).getOrNull()
            ?: return

        val programs = viewModel.epgSource.value.loadItems(viewModel.channelId).getOrDefault(emptyList())

        // Programs are grouped by day, then by period of that day
        val groups = programs
            .groupBy { it.time.toJavaInstant().atZone(ZoneId.systemDefault()).toLocalDate() }
            .mapValues { (_, programs) ->
                programs
                    .groupBy { it.time.toLocalDateTime(TimeZone.currentSystemDefault()).let { time ->
                        when (time.hour) {
                            in 0..5 -> DayPeriod.Night
                            in 6..11 -> DayPeriod.Morning
                            in 12..17 -> DayPeriod.Day
                            else -> DayPeriod.Evening
                        }
                    } }
                    .map {
                        EpgGroup(
                            flowOf(
                                it.value
                                    .sortedBy(EpgItem::time)
                                    .map {
                                        EpgProgram(channel!!, it)
                                    }
                            ),
                            when (it.key) {
                                DayPeriod.Night -> injectContext().getString(R.string.night)
                                DayPeriod.Morning -> injectContext().getString(R.string.morning)
                                DayPeriod.Day -> injectContext().getString(R.string.day)
                                DayPeriod.Evening -> injectContext().getString(R.string.evening)
                            },
                            it.key.ordinal.toLong()
                        )
                    }
                    .sortedBy(EpgGroup::ordinal)
            }

        viewModel.groupsByDay.value = groups
    }
}

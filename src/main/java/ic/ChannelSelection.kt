package ic

import app.model.CustomGroup

/** The channel put into the custom group. */
data class ChannelSelection(val channel: Channel, val group: CustomGroup)

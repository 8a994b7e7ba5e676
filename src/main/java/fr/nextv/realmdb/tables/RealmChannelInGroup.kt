/*
 * Links one channel to one custom group by ids; ChannelDetailsUpdate replaces a channel's links.
 */
package fr.nextv.realmdb.tables

import java.io.Serializable

class RealmChannelInGroup(var id: String = "", var channelId: String = "", var groupId: String = "") : Serializable

/*
 * Per-channel watch time; ChannelHistory lists rows above zero and hides one by zeroing it.
 */
package fr.nextv.realmdb.tables

import java.io.Serializable

class RealmChannelUserData(var channelId: String = "", var lastWatched: Long = 0 /* epoch ms, 0 = never */) : Serializable

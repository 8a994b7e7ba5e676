/*
 * One programme-guide entry of a channel, with start and end in epoch milliseconds, plus a source
 * string.
 */
package fr.nextv.realmdb.tables

import java.io.Serializable

class RealmEpg(var id: String = "", var channelId: String = "", var title: String = "", var description: String = "", var start: Long = 0, var end: Long = 0 /* epoch ms */, var source: String = "") : Serializable

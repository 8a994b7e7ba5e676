/*
 * A custom group; TextCallback adds one with a random UUID, ChannelDetailsUpdate finds it by name.
 */
package fr.nextv.realmdb.tables

import java.io.Serializable

class RealmGroup(var id: String = "", var name: String = "") : Serializable

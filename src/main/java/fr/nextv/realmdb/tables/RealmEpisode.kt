/*
 * An episode with its id, name and stream address, all defaulting empty.
 */
package fr.nextv.realmdb.tables

import java.io.Serializable

class RealmEpisode(var id: String = "", var name: String = "", var streamUrl: String = "") : Serializable

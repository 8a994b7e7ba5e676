/*
 * A programme-guide source by name and address; EpgRefreshUpdate reports its refresh status.
 */
package fr.nextv.realmdb.tables

import java.io.Serializable

class RealmEpgSource(@JvmField var name: String = "", var url: String = "") : Serializable

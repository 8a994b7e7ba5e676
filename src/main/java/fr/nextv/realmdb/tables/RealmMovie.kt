/*
 * A movie; MovieResolver joins user data to it on id, and PlayersTest stores one.
 */
package fr.nextv.realmdb.tables

import java.io.Serializable

class RealmMovie(var id: String = "", var name: String = "", var streamUrl: String = "") : Serializable

/*
 * A series; SeriesResolver joins user data to it on id.
 */
package fr.nextv.realmdb.tables

import java.io.Serializable

class RealmSeries(var id: String = "", var name: String = "") : Serializable

package fr.nextv.realmdb.tables

import java.io.Serializable

class RealmSeriesDetails(var id: String = "") : Serializable

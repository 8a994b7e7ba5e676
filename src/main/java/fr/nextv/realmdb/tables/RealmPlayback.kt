package fr.nextv.realmdb.tables

import java.io.Serializable

class RealmPlayback(var id: String = "") : Serializable

package fr.nextv.realmdb.tables

import java.io.Serializable

class RealmChannel(var id: String = "", var name: String = "", var category: String = "") : Serializable
